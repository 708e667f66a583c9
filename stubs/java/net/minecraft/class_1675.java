// Stand-in for Minecraft 1.21.3's ProjectileUtil: casts a motion against blocks, then entity boxes; not the real game.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 pos = entity.method_19538(), velocity = entity.method_18798();
        class_243 next = pos.method_1019(velocity);
        class_239 hit = entity.method_37908().method_17742(new class_3959(pos, next, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity));
        if (hit.method_17783() != class_239.class_240.field_1333) {
            next = hit.getPos();
        }
        class_3966 entityHit = nearest(entity, pos, next, entity.method_5829().method_18804(velocity).method_1014(1.0), predicate, 0.3, Double.MAX_VALUE);
        return entityHit != null ? entityHit : hit;
    }

    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        return nearest(entity, min, max, box, predicate, 0, maxDistance);
    }

    /** The nearest entity in the box whose own box, grown by margin, the segment from..to meets. */
    private static class_3966 nearest(class_1297 self, class_243 from, class_243 to, class_238 box, Predicate<class_1297> predicate,
            double margin, double maxSquaredDistance) {
        class_3966 best = null;
        double bestDistance = maxSquaredDistance;
        for (class_1297 other : self.method_37908().entities()) {
            class_238 otherBox = other.method_5829().method_1014(margin);
            // The box grown by margin is tested against the search box here, while the game
            // selects entities by their own box and grows it only for the ray test.
            if (other == self || !otherBox.intersects(box) || !predicate.test(other)) {
                continue;
            }
            Optional<class_243> at = otherBox.raycast(from, to);
            double distance = at.map(p -> Math.pow(p.method_1022(from), 2)).orElse(Double.MAX_VALUE);
            if (distance < bestDistance) {
                best = new class_3966(other, at.get());
                bestDistance = distance;
            }
        }
        return best;
    }
}
