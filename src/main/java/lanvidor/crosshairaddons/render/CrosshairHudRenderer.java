package lanvidor.crosshairaddons.render;

import net.minecraft.class_332;

import lanvidor.crosshairaddons.CrosshairAddons;

public class CrosshairHudRenderer {
    public void render(class_332 context) {
        for (var e : CrosshairAddons.getAddons().entrySet()) {
            // Enabled as in DrawContextMixin: a non-null supplier of TRUE.
            if (e.getValue() != null && Boolean.TRUE.equals(e.getValue().get())) e.getKey().get().render(context);
        }
    }
}
