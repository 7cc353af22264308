package net.minecraft;

/** Stand-in for Minecraft 1.21.5's ItemStack: an item, named, and a count. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);

    public final String item;
    public final int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Equal by item and count. */
    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.item.equals(b.item) && a.count == b.count;
    }

    public class_1799 method_7972() { return new class_1799(item, count); }
}
