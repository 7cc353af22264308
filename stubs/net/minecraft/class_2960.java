package net.minecraft;

/** Stand-in for Minecraft 1.21.5's Identifier: a namespace and a path. */
public record class_2960(String namespace, String path) {
}
