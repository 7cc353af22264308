package net.minecraft;

/** Stand-in for Minecraft 1.21.5's client (MinecraftClient): the player and the open screen. */
public class class_310 {
    /** The player, or null outside a world. */
    public class_746 field_1724;
    /** The open screen, or null while playing. */
    public class_437 field_1755;
}
