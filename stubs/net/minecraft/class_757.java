// Stand-in for Minecraft's GameRenderer: draws the attack indicator and prints the frame's draws.
package net.minecraft;

public class class_757 {
    public void method_3192(class_9779 tickCounter, boolean tick) {
        class_310 client = class_310.method_1551();
        class_4597.class_4598 immediate = client.method_22940().method_23000();
        immediate.lines.clear();
        System.out.println("gui");
        class_332 context = new class_332(client, immediate);
        int x = client.width / 2 - 8, y = client.height / 2 - 7 + 16;
        String indicator = "hud/crosshair_attack_indicator_";
        // Vanilla draws the full sprite only while aiming at a living entity; here any full
        // cooldown draws it.
        if (tickCounter.cooldown() >= 1) {
            context.method_52707(null, new class_2960(indicator + "full"), x, y, 16, 16, -1);
        } else {
            context.method_52707(null, new class_2960(indicator + "background"), x, y, 16, 4, -1);
            context.method_52708(null, new class_2960(indicator + "progress"), 16, 4, 0, 0, x, y, (int) (tickCounter.cooldown() * 17), 4);
        }
        immediate.lines.forEach(System.out::println);
    }
}
