package net.minecraft;

/** Stand-in for Minecraft 1.21.5's HungerManager: the food level, 0 to 20. */
public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() { return foodLevel; }
}
