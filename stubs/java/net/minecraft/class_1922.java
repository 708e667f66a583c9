// Stand-in for Minecraft 1.21.3's BlockView, with a raycast through block cells; not the real game.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    /** Walks the cells the segment crosses; air, water and fire let the ray through. */
    default class_3965 method_17742(class_3959 context) {
        class_243 a = context.start, d = context.end.method_1020(a);
        double[] start = {a.field_1352, a.field_1351, a.field_1350}, dir = {d.field_1352, d.field_1351, d.field_1350};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(start[i]);
            step[i] = (int) Math.signum(dir[i]);
            delta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / dir[i]);
            next[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * delta[i];
        }
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033},
                {class_2350.field_11035, class_2350.field_11043}};
        class_2350 side = class_2350.field_11036;
        double t = 0;
        while (t <= 1) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            // The game tests each block's outline shape and the context's fluid mode; here any
            // cell not flagged passable is hit as a full cube, whatever the context asks.
            if (!method_8320(pos).is(class_2248.PASSABLE)) {
                return new class_3965(a.method_1019(d.method_1021(t)), side, pos, false);
            }
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            t = next[axis];
            next[axis] += delta[axis];
            cell[axis] += step[axis];
            side = faces[axis][step[axis] > 0 ? 1 : 0];
        }
        return new class_3965(context.end, side, class_2338.ofFloored(context.end.field_1352, context.end.field_1351, context.end.field_1350), true);
    }
}
