// Stand-in for Minecraft's MinecraftClient: a scaled window, its GUI atlas and buffers.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public int width, height;
    public final class_8658 atlas = new class_8658();
    private final class_4599 buffers = new class_4599();

    public static class_310 method_1551() { return instance; }
    public class_4599 method_22940() { return buffers; }
}
