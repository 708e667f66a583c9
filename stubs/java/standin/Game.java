// Stand-in for the game itself, client and server in one: a flat world with one player, run by typed commands;
// not the real game.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.TreeMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public final class Game {
    public static Path gameDir = Path.of("");
    private static final Map<String, Integer> PARTICLES = new TreeMap<>();
    private static final Map<String, String> USAGE = new LinkedHashMap<>();
    private static final Map<class_1299<?>, class_897<?, ?>> RENDERERS = new LinkedHashMap<>();
    private static class_3218 world;
    private static class_638 clientWorld;
    private static class_3222 player;
    private static class_746 clientPlayer;
    private static class_310 client;
    private static SimpleRegistry<class_1887> enchantments;

    static {
        for (String usage : List.of("block X Y Z ID", "put X Y Z ITEM (into a chest)", "spawn ID X Y Z", "player X Y Z YAW PITCH", "give ID", "sneak on|off",
                "creative on|off", "enchant ID LEVEL", "use", "use_on X Y Z FACE (up down north south west east)", "use_entity N",
                "hold N (keep using for N ticks)", "release", "tick N", "show", "tooltip", "hud", "render", "camera",
                "save (each entity to NBT and back)", "help", "quit")) {
            USAGE.put(usage.split(" ")[0], usage);
        }
    }

    public static void print(String line) {
        System.out.println(line);
    }

    /**
     * Particles are not spawned but counted by effect name; run prints the counts after each
     * command and then clears them.
     */
    public static void particle(String effect) {
        PARTICLES.merge(effect, 1, Integer::sum);
    }

    /** Creates the worlds and the player, runs the mod's entrypoints, builds the item groups and runs the console. */
    public static void start(Path dir, List<String> mains, List<String> clients, BufferedReader in) throws Exception {
        gameDir = dir;
        world = new class_3218();
        clientWorld = new class_638(world);
        client = new class_310();
        player = new class_3222(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        clientPlayer = new class_746(clientWorld);
        client.field_1724 = clientPlayer;
        client.field_1687 = clientWorld;
        for (String name : mains) {
            ((ModInitializer) instance(name)).onInitialize();
        }
        enchantments = loadEnchantments();
        for (String name : clients) {
            ((ClientModInitializer) instance(name)).onInitializeClient();
        }
        class_5617.class_5618 context = new class_5617.class_5618();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> RENDERERS.put(type, factory.create(context)));
        // Only these two item groups get their modify-entries event, where the game fires it for
        // every group whose entries it builds.
        for (class_5321<class_1761> group : List.of(class_7706.field_40202, class_7706.field_41060)) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
            print("item group " + group + ": " + entries.entries);
        }
        modIds(class_7923.field_41178).forEach(Assets::checkItemModel);
        print("sound events " + modIds(class_7923.field_41172) + "; entity types " + modIds(class_7923.field_41177) + "; items "
                + modIds(class_7923.field_41178) + "; enchantments " + modIds(enchantments));
        print("payload types c2s " + PayloadTypeRegistry.Impl.C2S.codecs.keySet() + " s2c " + PayloadTypeRegistry.Impl.S2C.codecs.keySet()
                + "; server receivers " + ServerPlayNetworking.RECEIVERS.keySet() + "; client receivers " + ClientPlayNetworking.RECEIVERS.keySet());
        print("use entity callbacks " + count(UseEntityCallback.EVENT) + "; client tick callbacks " + count(ClientTickEvents.END_CLIENT_TICK)
                + "; hud callbacks " + count(HudRenderCallback.EVENT));
        RENDERERS.forEach((type, renderer) -> print("entity renderer " + type + ": " + renderer.getClass().getSimpleName()));
        sync();
        print("ready: type help for the commands");
        run(in);
    }

    private static Object instance(String name) throws ReflectiveOperationException {
        return Class.forName(name, true, Game.class.getClassLoader()).getConstructor().newInstance();
    }

    private static List<class_2960> modIds(class_2378<?> registry) {
        return registry.ids().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList();
    }

    private static int count(Event<?> event) {
        return ((EventFactory.ArrayBacked<?>) event).listeners.size();
    }

    /** The enchantments of each data/NAMESPACE/enchantment folder. */
    private static SimpleRegistry<class_1887> loadEnchantments() throws IOException {
        SimpleRegistry<class_1887> registry = new SimpleRegistry<>(class_7924.field_41265, null);
        for (Path namespace : Assets.list("data")) {
            for (Path file : Assets.list("data/" + namespace.getFileName() + "/enchantment")) {
                // Only supported_items as one item id, the translate key of description and
                // max_level are read; the game's enchantment files carry more fields, which are
                // ignored here.
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), file.getFileName().toString().replace(".json", ""));
                class_2960 item = class_2960.method_60654(json.get("supported_items").getAsString());
                if (!class_7923.field_41178.ids().contains(item)) {
                    print("missing item " + item + " for enchantment " + id);
                }
                class_2561 description = class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString());
                registry.add(class_5321.method_29179(class_7924.field_41265, id), new class_1887(description, json.get("max_level").getAsInt()));
            }
        }
        return registry;
    }

    private static void run(BufferedReader in) throws Exception {
        for (String line; (line = in.readLine()) != null; ) {
            String[] args = line.trim().split("\\s+");
            if (args[0].equals("quit")) {
                return;
            }
            if (args[0].isEmpty()) {
                continue;
            }
            print("> " + line.trim());
            try {
                command(args);
                sync();
            } catch (Usage e) {
                print((e.getMessage() != null ? e.getMessage() + "; " : "") + (USAGE.containsKey(args[0])
                        ? "usage: " + USAGE.get(args[0]) : "unknown command " + args[0] + "; help lists the commands"));
            }
            if (!PARTICLES.isEmpty()) {
                print("particles " + PARTICLES);
                PARTICLES.clear();
            }
        }
    }

    private static void command(String[] a) throws Exception {
        switch (a[0]) {
            case "block" -> world.method_8652(pos(a, 5, 1), lookup(class_7923.BLOCK, a[4], "block").method_9564(), 3);
            case "put" -> {
                String item = class_7923.field_41178.method_10221(lookup(class_7923.field_41178, word(a, 5, 4), "item")).toString();
                // The chest holds a plain list of item ids under Items, one added per put, with no
                // counts or slots as a game chest has.
                if (!(world.method_8321(pos(a, 5, 1)) instanceof class_2586.Container chest)) {
                    throw new Usage("no chest there");
                }
                List<String> items = new ArrayList<>(chest.data.getStrings("Items"));
                items.add(item);
                chest.data.putStrings("Items", items);
            }
            case "spawn" -> {
                class_1297 entity = lookup(class_7923.field_41177, word(a, 5, 1), "entity type").method_5883(world, class_3730.field_16461);
                if (entity == null) {
                    throw new Usage("cannot spawn " + a[1]);
                }
                entity.method_5814(number(a, 2), number(a, 3), number(a, 4));
                world.method_8649(entity);
            }
            case "player" -> {
                word(a, 6, 0);
                player.method_5814(number(a, 1), number(a, 2), number(a, 3));
                player.setRotation((float) number(a, 4), (float) number(a, 5));
                player.method_18799(class_243.ZERO);
            }
            case "give" -> {
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(lookup(class_7923.field_41178, word(a, 2, 1), "item")));
                print("main hand " + player.method_6047());
            }
            case "sneak" -> player.sneaking = onOff(a);
            case "creative" -> player.creative = onOff(a);
            case "enchant" -> enchant(a);
            case "use" -> {
                word(a, 1, 0);
                print("use: " + use());
            }
            case "use_on" -> useOn(a);
            case "use_entity" -> useEntity(a);
            case "hold" -> {
                int ticks = integer(a, 2, 1);
                if (!player.method_6115()) {
                    throw new Usage("not using an item: use, use_on or use_entity first");
                }
                tick(ticks);
            }
            case "release" -> {
                word(a, 1, 0);
                clientPlayer.stopUsingItem();
                player.stopUsingItem();
            }
            case "tick" -> tick(integer(a, 2, 1));
            case "show" -> show();
            case "tooltip" -> tooltip();
            case "hud" -> hud();
            case "render" -> render();
            case "camera" -> camera();
            case "save" -> save();
            case "help" -> USAGE.values().forEach(usage -> print("  " + usage));
            default -> throw new Usage(null);
        }
    }

    private static void enchant(String[] a) {
        int level = integer(a, 3, 2);
        class_2960 id = class_2960.method_60654(a[1]);
        Optional<class_6880.class_6883<class_1887>> entry = enchantments.getOptional(class_5321.method_29179(class_7924.field_41265, id));
        if (entry.isEmpty()) {
            throw new Usage("missing enchantment " + id + ": the registry has " + enchantments.ids());
        }
        if (player.method_6047().isEmpty()) {
            throw new Usage("no item in the main hand");
        }
        player.method_6047().enchantments.put(entry.get(), level);
        print("enchanted " + player.method_6047().method_7909() + " with " + entry.get().value().description().getString() + " " + level);
    }

    /** Right-click in the air: the client first, then the server, as the game does. */
    private static class_1269 use() {
        clientPlayer.method_6047().method_7909().method_7836(clientWorld, clientPlayer, class_1268.MAIN_HAND);
        return player.method_6047().method_7909().method_7836(world, player, class_1268.MAIN_HAND);
    }

    /** Right-click on a block face; when the item passes on the client, the click goes on as a use in the air. */
    private static void useOn(String[] a) {
        class_2338 pos = pos(a, 5, 1);
        class_2350 face;
        try {
            face = class_2350.byName(a[4]);
        } catch (IllegalArgumentException e) {
            throw new Usage("no face " + a[4]);
        }
        class_243 at = new class_243(pos.method_10263() + 0.5 + face.x * 0.5, pos.method_10264() + 0.5 + face.y * 0.5, pos.method_10260() + 0.5 + face.z * 0.5);
        class_3965 hit = new class_3965(at, face, pos, false);
        class_1269 onClient = clientPlayer.method_6047().method_7909().method_7884(new class_1838(clientPlayer, class_1268.MAIN_HAND, hit));
        print("use_on: " + player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.MAIN_HAND, hit)));
        if (onClient == class_1269.field_5811) {
            print("use: " + use());
        }
    }

    /** Fabric's use-entity callback, then the item, on the client and then on the server. */
    private static void useEntity(String[] a) {
        int number = integer(a, 2, 1);
        class_1297 target = world.entities().stream().filter(e -> e.number == number).findFirst().orElseThrow(() -> new Usage("no entity " + number));
        for (class_1657 p : List.of(clientPlayer, player)) {
            class_1269 result = UseEntityCallback.EVENT.invoker().interact(p, p.method_37908(), class_1268.MAIN_HAND, target, null);
            // Only the item's use on a living target follows a pass; the game's player interaction
            // first lets the clicked entity handle the click itself, which is skipped here.
            if (result == class_1269.field_5811 && target instanceof class_1309 living) {
                result = p.method_6047().method_7909().method_7847(p.method_6047(), p, living, class_1268.MAIN_HAND);
            }
            if (p == player) {
                print("use_entity: " + result);
            }
        }
    }

    /** Each tick: the server player's item use, the server entities, the client player's item use, END_CLIENT_TICK. */
    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tickActiveItem();
            for (class_1297 entity : world.entities()) {
                if (!entity.removed) {
                    entity.field_6012++;
                    entity.method_5773();
                }
            }
            sync();
            clientPlayer.tickActiveItem();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    /** The client sees the server player where it is, with copies of its hand stacks. */
    private static void sync() {
        // The client player is copied field by field from the server player, with no packets
        // between them as the game sends.
        clientPlayer.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        clientPlayer.method_18799(player.method_18798());
        clientPlayer.setRotation(player.method_36454(), player.method_36455());
        clientPlayer.sneaking = player.sneaking;
        clientPlayer.creative = player.creative;
        for (class_1268 hand : class_1268.values()) {
            clientPlayer.setStackInHand(hand, player.method_5998(hand).copy());
        }
    }

    private static void show() {
        print(String.format(Locale.ROOT, "player at %s velocity %s yaw %.1f pitch %.1f%s%s", player.method_19538(), player.method_18798(),
                player.method_36454(), player.method_36455(), player.sneaking ? " sneaking" : "", player.creative ? " creative" : ""));
        print("main hand " + player.method_6047() + (player.method_6115() ? " (used for " + player.method_6048() + " ticks)" : ""));
        print("inventory " + player.method_31548().main);
        world.entities().stream().filter(e -> e != player).forEach(e -> print("entity " + e.describe()));
    }

    private static void tooltip() {
        class_1799 stack = clientPlayer.method_6047();
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7909().getName()));
        stack.method_7909().method_7851(stack, new class_1792.class_9635() {
        }, lines, new class_1836() {
        });
        lines.forEach(line -> print("tooltip " + line));
    }

    private static void hud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {
        });
        if (context.draws == 0) {
            print("hud draws nothing");
        }
    }

    @SuppressWarnings("unchecked")
    private static void render() throws IllegalAccessException {
        for (class_1297 entity : clientWorld.entities()) {
            class_897<class_1297, class_10017> renderer = (class_897<class_1297, class_10017>) RENDERERS.get(entity.method_5864());
            if (renderer == null) {
                continue;
            }
            class_10017 state = renderer.method_55269();
            // Every entity is drawn halfway between ticks with a fixed tick delta of 0.5, where
            // the game passes each frame's own.
            renderer.method_62354(entity, state, 0.5f);
            StringJoiner fields = new StringJoiner(" ");
            for (Field field : state.getClass().getFields()) {
                Object value = field.get(state);
                fields.add(field.getName() + "=" + (value instanceof Number n ? String.format(Locale.ROOT, "%.3f", n.doubleValue()) : value));
            }
            print("render " + entity + " state " + fields);
            renderer.method_3936(state, new class_4587(), new class_4597() {
            }, 15728880);
        }
    }

    private static void camera() {
        class_4184 camera = new class_4184();
        // A fresh camera is built on each call and updated in first person with a tick delta of
        // 1.0, where the game keeps one camera and updates it every frame.
        camera.method_19321(clientWorld, clientPlayer, false, false, 1.0f);
        print(String.format(Locale.ROOT, "camera yaw %.3f pitch %.3f; player yaw %.3f pitch %.3f", camera.method_19330(), camera.method_19329(),
                clientPlayer.method_36454(), clientPlayer.method_36455()));
    }

    private static void save() {
        // Unlike a game save, each entity is replaced in the world by its reloaded copy, so later
        // commands act on the copy; players are skipped.
        for (class_1297 entity : world.entities()) {
            if (entity instanceof class_1657) {
                continue;
            }
            class_2487 nbt = new class_2487();
            entity.method_5662(nbt);
            class_1297 copy = class_7923.field_41177.method_63535(class_2960.method_60654(nbt.method_10558("id"))).method_5883(world, class_3730.field_16461);
            copy.method_5651(nbt);
            world.replace(entity, copy);
            class_2487 again = new class_2487();
            copy.method_5662(again);
            print("save " + entity + " " + nbt);
            print("load " + copy + (again.equals(nbt) ? " the same" : " " + again));
        }
    }

    private static <T> T lookup(class_2378<T> registry, String id, String what) {
        class_2960 key = class_2960.method_60654(id);
        if (!registry.ids().contains(key)) {
            throw new Usage("unknown " + what + " " + key);
        }
        return registry.method_63535(key);
    }

    private static String word(String[] a, int count, int index) {
        if (a.length != count) {
            throw new Usage(null);
        }
        return a[index];
    }

    private static int integer(String[] a, int count, int index) {
        try {
            return Integer.parseInt(word(a, count, index));
        } catch (NumberFormatException e) {
            throw new Usage(null);
        }
    }

    private static double number(String[] a, int index) {
        try {
            return Double.parseDouble(a[index]);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            throw new Usage(null);
        }
    }

    private static class_2338 pos(String[] a, int count, int index) {
        return new class_2338(integer(a, count, index), integer(a, count, index + 1), integer(a, count, index + 2));
    }

    private static boolean onOff(String[] a) {
        return switch (word(a, 2, 1)) {
            case "on" -> true;
            case "off" -> false;
            default -> throw new Usage(null);
        };
    }

    /** A mistyped command. */
    private static final class Usage extends RuntimeException {
        Usage(String message) {
            super(message);
        }
    }
}
