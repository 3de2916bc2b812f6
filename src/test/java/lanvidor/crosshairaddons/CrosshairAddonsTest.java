/*
 * Boots the stub loader once with a 320x240 window, then renders single frames through the stub
 * game renderer and matches the recorded draw lines against the expected addon fills and
 * attack-indicator positions. Tests change Config and the atlas scalings freely, and reset puts
 * them back after each one.
 */
package lanvidor.crosshairaddons;

import static org.junit.jupiter.api.Assertions.*;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import lanvidor.crosshairaddons.config.Config;

// No method names a woven class in its signature: JUnit's scan would load it before the launch.
class CrosshairAddonsTest {
    static final PixelGridAnimation topAddon = Config.topAddon;

    @BeforeAll
    static void launch() throws Exception {
        // Zero frames means Main only sets the window size, after launch has woven the classes and
        // run the client entrypoints.
        Knot.main(new String[] {"320", "240", "0"});
    }

    @AfterEach
    void reset() {
        Config.modEnabled = Config.bottomAddonEnabled = true;
        Config.topAddon = topAddon;
        // Scalings left by one test would otherwise turn later progress draws into tiled or
        // nine-slice ones.
        class_310.method_1551().atlas.scalings.clear();
    }

    // One frame on 320x240: the vanilla attack indicator is at 152,129.
    static String frame(float cooldown) {
        new class_757().method_3192(new class_9779(cooldown), true);
        return String.join("\n", class_310.method_1551().method_22940().method_23000().lines).replace("hud/crosshair_attack_indicator_", "");
    }

    @Test
    void frameDrawsEnabledAddonsAndMovesIndicator() {
        // The white fill sits at 160-2, 120-12 with side 0.25*16=4; the indicator's 140 is the
        // bottom addon's lower edge, 120+10+0.5*16=138, plus the 2-pixel gap.
        assertTrue(frame(1).matches("fill ffffffff 158,108 4x4(\nfill ffff0000 .*){2}\nstretched full 152,140 16x16"));
        Config.modEnabled = false;
        assertFalse(frame(1).contains("fill"));
    }

    @Test
    void sevenArgumentFormMovesBelowLowestOverlappingAddonOnly() {
        Config.topAddon = new PixelGridAnimation(-8, 12, 1, new int[][] {{-1}});
        // The new top addon ends at 120+12+16=148, and the gap of 2 gives 150.
        assertTrue(frame(1).endsWith("\nstretched full 152,150 16x16"));
        Config.topAddon = topAddon;
        Config.bottomAddonEnabled = false;
        assertEquals("fill ffffffff 158,108 4x4\nstretched full 152,129 16x16", frame(1));
    }

    @Test
    void tenArgumentFormMovesRegionOrScissorsWholeTextureThroughTileAndNineSlice() {
        // Progress width is (int)(0.5*17)=8.
        assertTrue(frame(0.5f).endsWith("\nstretched background 152,140 16x4\nregion progress 152,140 8x4"));
        var scalings = class_310.method_1551().atlas.scalings;
        scalings.put("hud/crosshair_attack_indicator_progress", new class_8690.class_8694(16, 4));
        assertTrue(frame(0.5f).endsWith("\nscissor on 152,140 8x4\ntiled progress 152,140 16x4\nscissor off"));
        scalings.put("hud/crosshair_attack_indicator_progress", new class_8690.class_8691());
        assertTrue(frame(0.5f).endsWith("\nnineslice progress 152,140 16x4\nscissor off"));
    }
}
