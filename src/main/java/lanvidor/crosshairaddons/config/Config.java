package lanvidor.crosshairaddons.config;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

public class Config {
    public static boolean modEnabled = true;
    public static int attackIndicatorGap = 2;

    // A dot above the crosshair, and a blinking mark over the attack indicator.
    public static boolean topAddonEnabled = true;
    public static PixelGridAnimation topAddon = new PixelGridAnimation(-2, -12, 0.25f, new int[][] {{-1}});
    public static boolean bottomAddonEnabled = true;
    public static PixelGridAnimation bottomAddon = new PixelGridAnimation(-4, 10, 0.5f, new int[][] {{0xFFFF0000, 0}, {0, 0xFFFF0000}}, new int[][] {{0, 0xFFFF0000}, {0xFFFF0000, 0}});
}
