package net.minecraft;

/** Stand-in for Minecraft 1.21.5's LayeredDrawer: only its HUD layer type. */
public final class class_9080 {
    private class_9080() {}

    /** One HUD layer, drawn once a frame. */
    @FunctionalInterface
    public interface class_9081 {
        void render(class_332 context, class_9779 tickCounter);
    }
}
