package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft 1.21.5's PlayerInventory: the hotbar and its selected slot. */
public class class_1661 {
    public final class_1799[] main = new class_1799[9];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    public int method_67532() { return selectedSlot; }
}
