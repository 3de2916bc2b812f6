/*
 * Draws the mod's crosshair HUD on each game render pass, injecting at the point where render
 * loads the "gui" string constant.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.render.CrosshairHudRenderer;

@Mixin(class_757.class)
public class GameRendererMixin {
    @Inject(at = @At(value = "CONSTANT", args = "stringValue=gui"), method = "render")
    private void render(CallbackInfo info) {
        // When the mod is disabled, nothing is built or drawn.
        if(!Config.modEnabled) return;

        // A new renderer and a new drawing context are created on every call.
        new CrosshairHudRenderer().render(new class_332(class_310.method_1551(), class_310.method_1551().method_22940().method_23000()));
    }
}
