// Stand-in for Minecraft's RenderTickCounter, carrying the frame's attack cooldown.
package net.minecraft;

public record class_9779(float cooldown) {}
