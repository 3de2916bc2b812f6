// Stand-in for WalksyLib's PixelGridAnimation: ARGB pixel frames, half a second each, in a box of size * 16 pixels.
package main.walksy.lib.core.config.local.options.type;

import net.minecraft.*;

public record PixelGridAnimation(int x, int y, float size, int[][]... frames) {
    public class_241 getAbsolutePosition() {
        class_310 client = class_310.method_1551();
        return new class_241(client.width / 2 + x, client.height / 2 + y);
    }

    public float getSize() { return size; }

    public void render(class_332 context) {
        class_241 p = getAbsolutePosition();
        int[][] frame = frames[(int) (System.currentTimeMillis() / 500 % frames.length)];
        int pixel = Math.round(size * 16) / frame.length;
        for (int row = 0; row < frame.length; row++) {
            for (int column = 0; column < frame[row].length; column++) {
                int left = (int) p.field_1343 + column * pixel, top = (int) p.field_1342 + row * pixel;
                if (frame[row][column] != 0) context.method_25294(left, top, left + pixel, top + pixel, frame[row][column]);
            }
        }
    }
}
