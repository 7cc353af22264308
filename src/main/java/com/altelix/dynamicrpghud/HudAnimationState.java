package com.altelix.dynamicrpghud;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

/**
 * Tracks whether the bottom HUD should be revealed or hidden, and provides
 * the time-varying render offset the HUD layer wrapper applies.
 *
 * Visibility model:
 *  - A visibility timer counts down every tick while in-world.
 *  - While the timer is still running, the HUD is shown.
 *  - Once it has run out, the HUD is hidden while moving OR while at full
 *    health AND full hunger, and shown otherwise.
 *
 * Reveal-trigger model (so the HUD also shows up immediately on game
 * events, even if the player is moving or at full health):
 *  - Selected hotbar slot changed
 *  - The item in the main hand changed
 *  - A new status effect was applied, or an effect's amplifier changed
 *    (its key isn't present in the set we captured last tick)
 *  - Current health dropped below the last captured health value
 *  - Current food level dropped below the last captured food level
 * Any of these restart the visibility timer.
 *
 * Offset model:
 *  - {@link #HIDDEN_OFFSET} = how far DOWN the content is translated while
 *    hidden.
 *  - 0 = at rest, fully visible.
 *  - currentOffset eases toward targetOffset, which the state machine above
 *    sets to one of those two values, using a frame-rate-independent
 *    exponential smoothing formula.
 */
public final class HudAnimationState {

    /** How far the HUD is shifted downward (px, at GUI scale 1) while hidden. */
    public static final float HIDDEN_OFFSET = 26f;

    /** Ticks (20 TPS) the HUD stays visible after a reveal trigger.
     * 80 ticks = 4 seconds. */
    public static final int VISIBLE_TICKS = 80;

    /** How sharply the slide animation eases — higher = snappier. */
    private static final float SLIDE_SHARPNESS = 9f;

    private static float currentOffset = 0f;
    private static float targetOffset = 0f;
    private static int visibleTimer = VISIBLE_TICKS;
    private static long lastFrameNanos = -1L;

    // --- Reveal-trigger tracking (captured at the end of every tick) ---
    private static boolean initialized = false;
    private static int lastSlot = -1;
    private static class_1799 lastMainHand = class_1799.field_8037;
    private static float lastHealth = -1f;
    private static int lastFoodLevel = -1;
    private static final Set<Long> lastEffectKeys = new HashSet<>();

    private HudAnimationState() {}

    /** Called once per client tick from the END_CLIENT_TICK event. */
    public static void onClientTick(class_310 client) {
        class_746 player = client.field_1724;

        if (player == null || client.field_1755 != null) {
            // Not in a usable world (main menu, loading, an open screen, etc.)
            // — make sure the HUD returns to its default, fully visible state,
            // and reset tracking so the next session re-initializes cleanly.
            targetOffset = 0f;
            visibleTimer = VISIBLE_TICKS;
            initialized = false;
            return;
        }

        // The baseline is re-captured after every return from a screen, so inventory or slot
        // changes made while a screen was open never trigger a reveal.
        if (!initialized) {
            // First tick in-world — capture a baseline rather than treating
            // the player's starting inventory/effects as fresh events.
            captureState(player);
            initialized = true;
        }

        // Must run before captureState below, or the current state would be compared with itself
        // and nothing would ever trigger.
        if (detectRevealTrigger(player)) {
            // A trigger restarts the full 80 ticks; it does not add to the time left.
            visibleTimer = VISIBLE_TICKS;
        } else if (visibleTimer > 0) {
            visibleTimer--;
        }

        // Captured every tick, so healing or eating raises the baseline and the next drop from
        // that higher value still triggers.
        captureState(player);

        if (visibleTimer > 0) {
            // Timer still running — stay (or begin sliding) on-screen.
            targetOffset = 0f;
        } else {
            // Once the timer runs out, moving hides the HUD even when hurt or hungry; standing
            // still with missing health or food keeps it shown.
            boolean shouldHide = isMoving(player) || isFullHealthAndFood(player);
            targetOffset = shouldHide ? HIDDEN_OFFSET : 0f;
        }
    }

    /**
     * Compares the current tick's player state against last tick's captured
     * baseline. Detects any of the "reveal trigger" events listed in the
     * class doc (hotbar slot change, main-hand item change, new status
     * effect, health dropped, food dropped).
     */
    private static boolean detectRevealTrigger(class_746 player) {
        boolean triggered = false;

        int slot = player.method_31548().method_67532();
        if (slot != lastSlot) triggered = true;

        class_1799 mainHand = player.method_6047();
        if (!class_1799.method_7973(mainHand, lastMainHand)) triggered = true;

        float health = player.method_6032();
        // Only drops count; regeneration and eating never trigger a reveal.
        if (health < lastHealth) triggered = true;

        int food = player.method_7344().method_7586();
        if (food < lastFoodLevel) triggered = true;

        // Only added effects or changed amplifiers trigger; an expiring effect just drops its key
        // at the next capture.
        for (class_1293 effect : player.method_6026()) {
            if (!lastEffectKeys.contains(effectKey(effect))) {
                triggered = true;
                break;
            }
        }

        return triggered;
    }

    private static void captureState(class_746 player) {
        lastSlot = player.method_31548().method_67532();
        lastMainHand = player.method_6047().method_7972();
        lastHealth = player.method_6032();
        lastFoodLevel = player.method_7344().method_7586();

        lastEffectKeys.clear();
        for (class_1293 effect : player.method_6026()) {
            lastEffectKeys.add(effectKey(effect));
        }
    }

    // Combines the effect type's hashCode with its amplifier, so a new
    // effect or a changed amplifier registers as a change while a duration
    // tick does not.
    private static long effectKey(class_1293 effect) {
        // The low 8 bits hold the amplifier, masked to 0–255. For example, hashCode 5 with
        // amplifier 1 gives 5 << 8 | 1 = 1281. Two effect types with equal hash codes and
        // amplifiers share a key.
        return ((long) effect.method_5579().hashCode() << 8) | (effect.method_5578() & 0xFF);
    }

    /**
     * True if the player is moving horizontally (vertical motion is ignored).
     * While flying, the position change since last tick is used; otherwise
     * the horizontal velocity, or sprinting, counts as moving.
     */
    private static boolean isMoving(class_746 player) {
        // A horizontal step of more than 0.02 blocks since last tick counts as moving while
        // flying.
        if (player.method_31549().field_7479) {
            double dx = player.method_23317() - player.field_6014;
            double dz = player.method_23321() - player.field_5969;
            return dx * dx + dz * dz > 0.0004; // ~0.02^2
        }

        double dx = player.method_18798().field_1352;
        double dz = player.method_18798().field_1350;
        boolean horizontalMotion = dx * dx + dz * dz > 0.0025; // (0.05 blocks/tick)^2
        return horizontalMotion || player.method_5624();
    }

    private static boolean isFullHealthAndFood(class_746 player) {
        // Food level 20 is the maximum, so this is true only with both bars full.
        return player.method_6032() >= player.method_6063()
                && player.method_7344().method_7586() >= 20;
    }

    /** Advances the slide animation once, through {@link #getRenderOffset()}. */
    public static void beginFrame() {
        getRenderOffset();
    }

    /**
     * Returns the current (time-varying) downward Y offset to apply to the
     * HUD this frame, easing from {@link #currentOffset} toward
     * {@link #targetOffset}. This method MUTATES internal state (the
     * smoothed offset and the last-seen timestamp), so it must only be
     * called once per rendered frame — it's called from our HUD layer
     * wrapper, and nothing else calls it.
     */
    public static float getRenderOffset() {
        long now = System.nanoTime();
        // The first frame only records a timestamp and leaves the offset unchanged.
        if (lastFrameNanos < 0L) {
            lastFrameNanos = now;
            return currentOffset;
        }

        float dt = (float) ((now - lastFrameNanos) / 1_000_000_000.0);
        // Two calls with the same nanoTime reading leave both the offset and lastFrameNanos
        // unchanged.
        if (dt <= 0f) return currentOffset;
        // At dt = 0.1 the factor is 1 − e^−0.9 ≈ 0.59, so a long hitch moves at most 59% of the
        // remaining distance.
        dt = class_3532.method_15363(dt, 0f, 0.1f); // clamp big frame hitches
        lastFrameNanos = now;

        // Frame-rate-independent exponential smoothing toward the target.
        float factor = 1f - (float) Math.exp(-SLIDE_SHARPNESS * dt);
        currentOffset += (targetOffset - currentOffset) * factor;
        // Snapping ends the otherwise endless approach, so a shown HUD rests at exactly 0.
        if (Math.abs(currentOffset - targetOffset) < 0.05f) {
            currentOffset = targetOffset;
        }

        return currentOffset;
    }
}
