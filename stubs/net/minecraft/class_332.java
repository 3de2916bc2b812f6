// Stand-in for Minecraft's DrawContext: each draw becomes one line of text in the Immediate.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    private final class_310 client;
    private final class_4597.class_4598 vertexConsumers;
    private final class_8658 field_45337;

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
        this.client = client;
        this.vertexConsumers = vertexConsumers;
        field_45337 = client.atlas;
    }

    public int method_51421() { return client.width; }
    public int method_51443() { return client.height; }

    private void draw(String what, Object sprite, int x, int y, int width, int height) {
        vertexConsumers.lines.add(what + " " + sprite + " " + x + "," + y + " " + width + "x" + height);
    }

    /**
     * Minecraft's DrawContext chooses stretch, tile or nine-slice here from the sprite's scaling
     * in the GUI atlas; this stub always takes the stretched call, and its sprite draws keep no
     * render layer or color.
     */
    public void method_52707(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height, int color) {
        method_52710(renderLayers, field_45337.method_18667(sprite), x, y, width, height, color);
    }
    public void method_52708(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        method_52711(renderLayers, field_45337.method_18667(sprite), textureWidth, textureHeight, u, v, x, y, width, height, -1);
    }
    public void method_52710(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int x, int y, int width, int height, int color) { draw("stretched", sprite, x, y, width, height); }
    protected void method_52711(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) { draw("region", sprite, x, y, width, height); }
    protected void method_52712(Function<class_2960, class_1921> renderLayers, class_1058 sprite, int x, int y, int width, int height, int u, int v, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) { draw("tiled", sprite, x, y, width, height); }
    protected void method_52713(Function<class_2960, class_1921> renderLayers, class_1058 sprite, class_8690.class_8691 scaling, int x, int y, int width, int height, int color) { draw("nineslice", sprite, x, y, width, height); }
    public void method_44379(int x1, int y1, int x2, int y2) { draw("scissor", "on", x1, y1, x2 - x1, y2 - y1); }
    public void method_44380() { vertexConsumers.lines.add("scissor off"); }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw("fill", Integer.toHexString(color), x1, y1, x2 - x1, y2 - y1); }
}
