/*
 * Registers the top and bottom crosshair addons at client start-up in an insertion-ordered map of
 * animation and enabled-flag suppliers, which the HUD renderer walks in that order.
 */
package lanvidor.crosshairaddons;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.fabricmc.api.ClientModInitializer;

import lanvidor.crosshairaddons.config.Config;

public class CrosshairAddons implements ClientModInitializer {
    private static final Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons = new LinkedHashMap<>();

    public static Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> getAddons() { return addons; }

    @Override
    public void onInitializeClient() {
        // Both lambdas read Config on every call, so later edits to these fields apply on the next
        // frame without registering again.
        addons.put(() -> Config.topAddon, () -> Config.topAddonEnabled);
        addons.put(() -> Config.bottomAddon, () -> Config.bottomAddonEnabled);
    }
}
