package net.minecraft;

/** Stand-in for Minecraft 1.21.5's client-side player (ClientPlayerEntity). */
public class class_746 extends class_1657 {
}
