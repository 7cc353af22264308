package net.minecraft;

/** Stand-in for Minecraft 1.21.5's StatusEffectInstance: an effect type, named, and its amplifier. */
public final class class_1293 {
    private final String type;
    private final int amplifier;

    public class_1293(String type, int amplifier) {
        this.type = type;
        this.amplifier = amplifier;
    }

    public Object method_5579() { return type; }

    public int method_5578() { return amplifier; }
}
