// Stand-in for Minecraft's client main: args are the scaled width, height and the number of frames.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        client.width = Integer.parseInt(args[0]);
        client.height = Integer.parseInt(args[1]);
        for (int frame = 1, frames = Integer.parseInt(args[2]); frame <= frames; frame++) new class_757().method_3192(new class_9779((float) frame / frames), true);
    }
}
