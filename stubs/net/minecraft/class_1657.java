package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.5's PlayerEntity, with what it inherits from LivingEntity and
 * Entity: the state the mod reads, set by a host through the plain fields.
 */
public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 hunger = new class_1702();
    public final class_1656 abilities = new class_1656();
    /** Status effects by type name. */
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    public float health = 20f;
    public float maxHealth = 20f;
    public double x;
    public double z;
    /** Last tick's x and z. */
    public double field_6014;
    public double field_5969;
    public class_243 velocity = new class_243(0, 0);
    public boolean sprinting;

    /** Moves the player by its velocity, as an entity's tick does, keeping last tick's position. */
    public void tick() {
        field_6014 = x;
        field_5969 = z;
        x += velocity.field_1352;
        z += velocity.field_1350;
    }

    public class_1661 method_31548() { return inventory; }

    /** The main-hand stack: the one in the selected hotbar slot. */
    public class_1799 method_6047() { return inventory.main[inventory.selectedSlot]; }

    public float method_6032() { return health; }

    public float method_6063() { return maxHealth; }

    public class_1702 method_7344() { return hunger; }

    public Collection<class_1293> method_6026() { return effects.values(); }

    public class_1656 method_31549() { return abilities; }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public class_243 method_18798() { return velocity; }

    public boolean method_5624() { return sprinting; }
}
