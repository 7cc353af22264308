package net.minecraft;

/** Stand-in for Minecraft 1.21.5's Vec3d, as a velocity: its horizontal x and z. */
public final class class_243 {
    public final double field_1352;
    public final double field_1350;

    public class_243(double x, double z) {
        this.field_1352 = x;
        this.field_1350 = z;
    }
}
