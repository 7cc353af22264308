package net.minecraft;

/** Stand-in for Minecraft 1.21.5's PlayerAbilities: whether the player is flying. */
public class class_1656 {
    public boolean field_7479;
}
