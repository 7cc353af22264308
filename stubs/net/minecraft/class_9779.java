package net.minecraft;

/** Stand-in for Minecraft 1.21.5's RenderTickCounter: handed to HUD layers, read by none here. */
public interface class_9779 {
}
