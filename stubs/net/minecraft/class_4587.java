package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Minecraft 1.21.5's MatrixStack, holding translations only: push copies the
 * current one, pop drops it (failing when nothing was pushed), and the current one can be read.
 */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();
    private float[] current = new float[3];

    public void method_22903() {
        stack.push(current.clone());
    }

    public void method_22909() {
        current = stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        current[0] += x;
        current[1] += y;
        current[2] += z;
    }

    /** The current Y translation. */
    public float translationY() { return current[1]; }
}
