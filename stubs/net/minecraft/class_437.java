package net.minecraft;

/** Stand-in for Minecraft 1.21.5's Screen: only its presence on the client matters here. */
public class class_437 {
}
