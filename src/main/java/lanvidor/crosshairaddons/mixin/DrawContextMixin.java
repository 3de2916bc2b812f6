/*
 * Moves the attack-indicator sprite, drawn through two texture-drawing overloads, so it does not
 * sit on top of any enabled crosshair addon. Each handler runs at the head of its target and
 * ignores every sprite whose path lacks "hud/crosshair_attack". It rebuilds the indicator's 16x16
 * box from the screen size and pushes the box down below each addon box it overlaps. When nothing
 * overlaps, the original call runs untouched. Otherwise that call is cancelled and the sprite is
 * redrawn at the new y through the shadowed helpers.
 */
package lanvidor.crosshairaddons.mixin;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.minecraft.class_1058;
import net.minecraft.class_1921;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8658;
import net.minecraft.class_8690;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_332.class)
public abstract class DrawContextMixin {
    /**
     * Sprite source: both handlers resolve the sprite object and its scaling from it before
     * redrawing.
     */
    @Shadow @Final private class_8658 field_45337;

    @Shadow public abstract int method_51443();
    @Shadow public abstract int method_51421();

    @Shadow protected abstract void method_52711(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color);

    @Shadow
    public abstract void method_44379(int x1, int y1, int x2, int y2);
    @Shadow
    public abstract void method_44380();
    @Shadow
    public abstract void method_52710(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int x, int y, int width, int height, int color);

    @Shadow protected abstract void method_52712(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int x, int y, int width, int height, int u, int v, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color);

    @Shadow protected abstract void method_52713(Function<class_2960, class_1921> renderLayers, class_1058 sprite, class_8690.class_8691 scaling, int x, int y, int width, int height, int color);

    @Shadow public abstract void method_52707(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int textureWidth, int textureHeight, int color);

    @Inject(method = "drawGuiTexture(Ljava/util/function/Function;Lnet/minecraft/util/Identifier;IIIII)V", at = @At("HEAD"), cancellable = true)
    public void drawGuiTexture(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height, int color, CallbackInfo ci) {
        // The path test is a substring match, so any sprite path containing this text is handled
        // here.
        if (!sprite.method_12832().contains("hud/crosshair_attack")) return;

        // Vanilla attack indicator box at ideal position (approx)
        int w = method_51421();
        int h = method_51443();
        // Example: with w = 320 and h = 240, ix = 152 and iy = 120 - 7 + 16 = 129, giving the box
        // 152..168 by 129..145.
        int ix = w / 2 - 8;                // 16px wide indicator
        int iy = h / 2 - 7 + 16;           // vanilla ideal below crosshair

        int iL = ix, iR = ix + 16;
        int iT = iy, iB = iy + 16;

        boolean overlap = false;

        // Keep zero padding to the user; apply gap in pixels instead
        int pad = 0;
        int gap = Config.attackIndicatorGap;

        for (var e : CrosshairAddons.getAddons().entrySet()) {
            // A null supplier, or one that yields anything but TRUE, counts as disabled, and that
            // addon takes no part in the overlap test.
            boolean enabled = e.getValue() != null && Boolean.TRUE.equals(e.getValue().get());
            if (!enabled) continue;

            PixelGridAnimation animation = e.getKey().get();
            var p = animation.getAbsolutePosition();
            // The addon's side is its size times 16, rounded and kept at least 1: size 1.0 gives
            // 16 pixels and size 0.01 still gives 1.
            int s = Math.max(1, Math.round(animation.getSize() * 16f));
            int aL = (int)(p.field_1343 - pad), aR = (int)(p.field_1343 + s + pad);
            int aT = (int)(p.field_1342 - pad), aB = (int)(p.field_1342 + s + pad);

            // AABB overlap
            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                // Continuing the example, an addon at (150, 130) with s = 16 spans 150..166 by
                // 130..146 and overlaps the box; with a gap of 2 the indicator moves to iy = 146 +
                // 2 = 148.
                overlap = true;
                // Move indicator just below the addon with a pixel gap
                int candidateIy = aB + gap;
                // The indicator only moves down, and the box is updated so that later addons are
                // tested against the moved position. Addons already passed are not checked again,
                // so the map's iteration order can change the result.
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy; iB = iy + 16;
                }
            }
        }

        // This changes only the local parameter; the cancel-and-redraw path below is what puts the
        // sprite at the new y.
        y = iy;

        if (!overlap) return;

        // Cancelling keeps the indicator from being drawn twice, once at the original y and once
        // at the new one.
        ci.cancel(); // override the default draw call so we render at our new position

        class_1058 spriteObj = field_45337.method_18667(sprite);
        class_8690 scaling = field_45337.method_52714(spriteObj);

        // If the scaling matches none of these three types, nothing is drawn, because the original
        // call is already cancelled.
        if (scaling instanceof class_8690.class_8693) {
            method_52710(renderLayers, spriteObj, x, y, width, height, color);
        } else if (scaling instanceof class_8690.class_8694 tile) {
            // The tile's two dimensions are passed both as the region size and as the full texture
            // size, starting at u = v = 0.
            method_52712(renderLayers, spriteObj, x, y, width, height, 0, 0, tile.comp_1644(), tile.comp_1645(), tile.comp_1644(), tile.comp_1645(), color);
        } else if (scaling instanceof class_8690.class_8691 nineSlice) {
            method_52713(renderLayers, spriteObj, nineSlice, x, y, width, height, color);
        }
    }

    /**
     * Same placement as drawGuiTexture, for the ten-argument overload that draws a u/v
     * sub-region.
     */
    @Inject(method = "drawGuiTexture(Ljava/util/function/Function;Lnet/minecraft/util/Identifier;IIIIIIII)V", at = @At("HEAD"), cancellable = true)
    public void drawGuiTextureRegion(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, CallbackInfo ci) {
        if (!sprite.method_12832().contains("hud/crosshair_attack")) return;

        // Vanilla attack indicator box at ideal position (approx)
        int w = method_51421();
        int h = method_51443();
        int ix = w / 2 - 8;                // 16px wide indicator
        int iy = h / 2 - 7 + 16;           // vanilla ideal below crosshair

        int iL = ix, iR = ix + 16;
        int iT = iy, iB = iy + 16;

        boolean overlap = false;

        // Keep zero padding to the user; apply gap in pixels instead
        int pad = 0;
        int gap = Config.attackIndicatorGap;

        for (var e : CrosshairAddons.getAddons().entrySet()) {
            boolean enabled = e.getValue() != null && Boolean.TRUE.equals(e.getValue().get());
            if (!enabled) continue;

            PixelGridAnimation animation = e.getKey().get();
            var p = animation.getAbsolutePosition();
            int s = Math.max(1, Math.round(animation.getSize() * 16f));
            int aL = (int)(p.field_1343 - pad), aR = (int)(p.field_1343 + s + pad);
            int aT = (int)(p.field_1342 - pad), aB = (int)(p.field_1342 + s + pad);

            // AABB overlap
            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                overlap = true;
                // Move indicator just below the addon with a pixel gap
                int candidateIy = aB + gap;
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy; iB = iy + 16;
                }
            }
        }

        y = iy;

        // As in the first handler, with no overlap the original call draws at its own y.
        if (!overlap) return;

        ci.cancel(); // override the default draw call so we render at our new position

        class_1058 spriteObj = field_45337.method_18667(sprite);
        class_8690 scaling = field_45337.method_52714(spriteObj);

        // This overload receives no color, so both branches pass -1.
        if (scaling instanceof class_8690.class_8693) {
            method_52711(renderLayers, spriteObj, textureWidth, textureHeight, u, v, x, y, width, height, -1);
        } else {
            // method_44379 is given the target rectangle before the draw and method_44380 is
            // called after it, so the two calls must stay paired around the draw.
            method_44379(x, y, x + width, y + height);
            // The full texture is offset by (u, v) so that the requested region lands at (x, y)
            // inside that rectangle.
            method_52707(renderLayers, sprite, x - u, y - v, textureWidth, textureHeight, -1);
            method_44380();
        }
    }

}
