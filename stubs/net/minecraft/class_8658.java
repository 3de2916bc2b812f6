// Stand-in for Minecraft's GuiAtlasManager: a sprite stretches unless a scaling is set for its path.
package net.minecraft;

import java.util.*;

public class class_8658 {
    public final Map<String, class_8690> scalings = new HashMap<>();

    public class_1058 method_18667(class_2960 id) { return new class_1058(id); }
    public class_8690 method_52714(class_1058 sprite) { return scalings.getOrDefault(sprite.toString(), new class_8690.class_8693()); }
}
