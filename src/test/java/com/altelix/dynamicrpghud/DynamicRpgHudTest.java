package com.altelix.dynamicrpghud;

import static com.altelix.dynamicrpghud.HudAnimationState.HIDDEN_OFFSET;
import static com.altelix.dynamicrpghud.HudAnimationState.VISIBLE_TICKS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.altelix.dynamicrpghud.example.ExampleHost;

import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.minecraft.class_329;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Runs the mod as the host joins it: loaded from fabric.mod.json by the example host, ticked
 * through END_CLIENT_TICK, and drawn through the stand-in HUD. The mod's state is static, so one
 * host serves every test and each test starts from a fresh player with the HUD shown at rest.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DynamicRpgHudTest {
    private static ExampleHost host;

    @BeforeAll
    static void loadMod() throws Exception {
        host = new ExampleHost();
    }

    @BeforeEach
    void freshPlayerAtRest() throws InterruptedException {
        // No player for a tick resets the mod's tracking and timer.
        host.client.field_1724 = null;
        host.client.field_1755 = null;
        host.tick();
        host.client.field_1724 = new class_746();
        if (host.hud.drawnAtY.getOrDefault(IdentifiedLayer.HOTBAR_AND_BARS, 0f) != 0f) awaitOffset(0f);
    }

    @Test
    @Order(1)
    void firstFrameLeavesOffsetAsItIs() throws Exception {
        hide();
        assertEquals(0f, host.frame());
        assertTrue(frame() > 0f);
    }

    @Test
    void loadedModShiftsOnlyHotbarAndBars() throws Exception {
        hide();
        awaitOffset(HIDDEN_OFFSET);
        assertEquals(0f, host.hud.drawnAtY.get(class_329.NEXT_LAYER));
    }

    @Test
    void offsetEasesDownAndBackUp() throws Exception {
        hide();
        assertTrue(awaitOffset(HIDDEN_OFFSET).stream().anyMatch(y -> y > 0f && y < HIDDEN_OFFSET));
        run("slot 3");
        host.tick();
        assertTrue(awaitOffset(0f).stream().anyMatch(y -> y > 0f && y < HIDDEN_OFFSET));
    }

    @Test
    void idleHudStaysShownForVisibleTicksThenHides() throws Exception {
        ticks(VISIBLE_TICKS - 1);
        assertEquals(0f, frame());
        ticks(1);
        assertTrue(frame() > 0f);
    }

    @Test
    void triggerRevealsHiddenHudUntilAnotherVisibleTicksPass() throws Exception {
        hide();
        awaitOffset(HIDDEN_OFFSET);
        run("item torch 1");
        host.tick();
        awaitOffset(0f);
        // A second trigger restarts the timer rather than adding to what is left.
        ticks(VISIBLE_TICKS / 2);
        run("slot 3");
        ticks(1 + VISIBLE_TICKS);
        awaitOffset(HIDDEN_OFFSET);
    }

    @Test
    void openScreenOrNoPlayerBringsHudBack() throws Exception {
        for (String leave : List.of("screen open", "no player")) {
            freshPlayerAtRest();
            hide();
            awaitOffset(HIDDEN_OFFSET);
            if (leave.equals("no player")) host.client.field_1724 = null;
            else run(leave);
            host.tick();
            awaitOffset(0f);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"slot 3", "item stone 1", "effect haste 0", "effect speed 1", "health 19", "food 19"})
    void eachTriggerRevealsHiddenHud(String trigger) throws Exception {
        hide("walk 0.1 0", "effect speed 0");
        run(trigger);
        host.tick();
        assertEquals(0f, frame());
    }

    @ParameterizedTest
    @CsvSource({"health 10, health 15", "food 10, food 15", "effect speed 0, expire speed"})
    void healingEatingAndExpiringDoNotTrigger(String before, String after) throws Exception {
        hide("walk 0.1 0", before);
        run(after);
        host.tick();
        assertTrue(frame() > 0f);
    }

    // Hurt or hungry, so that only movement decides. Flying at 0.03 blocks a tick counts by its
    // position step, although that velocity alone would not.
    @ParameterizedTest
    @CsvSource({"walk 0.1 0;health 10, true", "sprint on;health 10, true",
            "fly on;walk 0.03 0;health 10, true", "health 10, false", "food 10, false"})
    void movementDecidesOnceTimerRunsOut(String setup, boolean hidden) throws Exception {
        hide(setup.split(";"));
        assertEquals(hidden, frame() > 0f);
    }

    @Test
    void changesMadeBehindScreenDoNotTriggerOnReturn() throws Exception {
        run("screen open");
        host.tick();
        run("slot 3");
        run("effect haste 0");
        run("screen close");
        ticks(VISIBLE_TICKS);
        assertTrue(frame() > 0f);
    }

    @Test
    void longHitchMovesAtMostFiftyNinePercent() throws Exception {
        hide();
        Thread.sleep(300);
        assertEquals(HIDDEN_OFFSET * (1 - Math.exp(-0.9)), host.frame(), 0.01);
    }

    /** Runs the setup commands, then enough ticks for the visibility timer to run out. */
    private static void hide(String... setup) throws InterruptedException {
        for (String command : setup) run(command);
        ticks(VISIBLE_TICKS + 1);
    }

    private static void run(String command) throws InterruptedException {
        assertEquals(null, host.run(command));
    }

    private static void ticks(int n) {
        for (int i = 0; i < n; i++) host.tick();
    }

    /** One frame a little after the last, so that it may move the offset. */
    private static float frame() throws InterruptedException {
        Thread.sleep(10);
        return host.frame();
    }

    /** Draws frames until HOTBAR_AND_BARS is drawn at exactly that offset; returns the offsets seen. */
    private static List<Float> awaitOffset(float offset) throws InterruptedException {
        List<Float> seen = new ArrayList<>();
        long deadline = System.nanoTime() + 3_000_000_000L;
        while (seen.isEmpty() || seen.get(seen.size() - 1) != offset) {
            assertTrue(System.nanoTime() < deadline, "offset " + offset + " not reached, last " + seen);
            seen.add(frame());
        }
        return seen;
    }
}
