package net.minecraft;

/** Stand-in for Minecraft 1.21.5's DrawContext: draws nothing, but keeps its matrix stack. */
public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }
}
