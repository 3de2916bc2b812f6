// Stand-in for Minecraft's Scaling of a GUI sprite: Stretch, Tile and NineSlice.
package net.minecraft;

public interface class_8690 {
    record class_8693() implements class_8690 {}
    record class_8694(int comp_1644, int comp_1645) implements class_8690 {}
    record class_8691() implements class_8690 {}
}
