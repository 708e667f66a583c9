// Stand-in for Minecraft 1.21.3's World: a flat world (stone below y 64) that prints what happens in it;
// not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standin.Assets;
import standin.Game;
import standin.SimpleRegistry;

public abstract class class_1937 implements class_4538 {
    private final Map<class_2338, class_2680> blocks;
    private final Map<class_2338, class_2586> blockEntities;
    private final Map<Integer, class_1297> entities;
    private final boolean client;
    private final class_5819 random;
    final class_8109 damageSources = new class_8109();
    private int lastNumber;

    /** A client world shows the blocks and entities of the server world it is given. */
    protected class_1937(class_1937 shown, boolean client) {
        this.blocks = shown == null ? new HashMap<>() : shown.blocks;
        this.blockEntities = shown == null ? new HashMap<>() : shown.blockEntities;
        this.entities = shown == null ? new LinkedHashMap<>() : shown.entities;
        this.client = client;
        this.random = class_5819.create(client ? 2 : 1);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : (pos.method_10264() < 64 ? class_2246.STONE : class_2246.AIR).method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Always returns true and ignores the flags here; the game returns false when the state is
     * unchanged or the position is outside the build height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = blocks.put(pos, state);
        class_2586 oldEntity = blockEntities.remove(pos);
        if (oldEntity != null && !client && old.method_26204() != state.method_26204()) {
            for (String id : oldEntity.data.getStrings("Items")) {
                class_1542 item = new class_1542(class_1299.ITEM, this);
                item.stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(id)));
                item.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
                method_8649(item);
            }
        }
        if (state.is(class_2248.BLOCK_ENTITY)) {
            blockEntities.put(pos, new class_2586.Container(class_7923.BLOCK.method_10221(state.method_26204()), pos));
        }
        Game.print("block " + pos + " " + state);
        return true;
    }

    /**
     * The move flag and any fluid are ignored and the cell always becomes air; the game leaves the
     * fluid's block, such as water, in place.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    /** Inside the world border. */
    public boolean method_8505(class_1657 player, class_2338 pos) {
        return Math.abs(pos.method_10263()) < 30000000 && Math.abs(pos.method_10260()) < 30000000;
    }

    /** The server sends a sound to every player but its source; a client plays only its own player's sounds. */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (client ? source instanceof class_746 : !(source instanceof class_3222)) {
            Game.print(String.format(Locale.ROOT, "sound %s %s volume %.2f pitch %.2f", sound.id(), category, volume, pitch));
            Assets.checkSound(sound.id());
        }
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /** Only a client world shows particles. */
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        if (client) {
            Game.particle(effect.toString());
        }
    }

    public class_5819 method_8409() {
        return random;
    }

    @Override
    public boolean method_8608() {
        return client;
    }

    public boolean method_8649(class_1297 entity) {
        entity.number = ++lastNumber;
        entities.put(entity.number, entity);
        Game.print((entity instanceof class_1542 ? "drop " : "spawn ") + entity + " at " + entity.method_19538() + " velocity " + entity.method_18798());
        return true;
    }

    public void remove(class_1297 entity) {
        entities.remove(entity.number, entity);
    }

    /** Puts a loaded copy in the place of an entity, under the same number. */
    public void replace(class_1297 entity, class_1297 copy) {
        copy.number = entity.number;
        entity.removed = true;
        entities.put(copy.number, copy);
    }

    public List<class_1297> entities() {
        return new ArrayList<>(entities.values());
    }

    public class_1297 byUuid(UUID uuid) {
        return entities().stream().filter(e -> e.uuid.equals(uuid)).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities().stream().filter(e -> type.isInstance(e) && e.method_5829().intersects(box)).map(type::cast).toList();
    }

    @Override
    public class_5455 method_30349() {
        return SimpleRegistry.MANAGER;
    }
}
