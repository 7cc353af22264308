package com.altelix.dynamicrpghud.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Example host: does the part of Fabric Loader and Minecraft that the mod needs, and no more.
 * It loads the mod from fabric.mod.json, puts a player in a world, and reads one command a line
 * from standard input; {@code wait SECONDS} runs the game loop in real time (a client tick every
 * 50 ms, HUD frames between them) and prints the Y at which the HUD layers were last drawn.
 */
public final class ExampleHost {
    private static final long TICK_NANOS = 50_000_000L;

    public final class_310 client = new class_310();
    public final class_329 hud;
    private final class_332 context = new class_332();
    private final class_9779 tickCounter = new class_9779() {};

    /** Loads the mod as Fabric Loader does, then makes the client, with a player in a world, and its HUD. */
    public ExampleHost() throws Exception {
        try (Reader manifest = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(manifest).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        client.field_1724 = new class_746();
        hud = new class_329();
    }

    /** One client tick: the player moves, then END_CLIENT_TICK fires. */
    public void tick() {
        if (client.field_1724 != null) client.field_1724.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** One HUD frame; returns the Y at which HOTBAR_AND_BARS was drawn. */
    public float frame() {
        hud.method_1753(context, tickCounter);
        return hud.drawnAtY.get(IdentifiedLayer.HOTBAR_AND_BARS);
    }

    /** Carries out one command line; returns what to print, or null. */
    public String run(String line) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        class_746 player = client.field_1724;
        try {
            switch (words[0]) {
                case "slot" -> player.inventory.selectedSlot =
                        Objects.checkIndex(Integer.parseInt(words[1]), player.inventory.main.length);
                case "item" -> player.inventory.main[player.inventory.selectedSlot] =
                        new class_1799(words[1], Integer.parseInt(words[2]));
                case "health" -> player.health = Float.parseFloat(words[1]);
                case "food" -> player.hunger.foodLevel = Integer.parseInt(words[1]);
                case "effect" -> player.effects.put(words[1], new class_1293(words[1], Integer.parseInt(words[2])));
                case "expire" -> player.effects.remove(words[1]);
                case "walk" -> player.velocity =
                        new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                case "sprint" -> player.sprinting = flag(words[1], "on", "off");
                case "fly" -> player.abilities.field_7479 = flag(words[1], "on", "off");
                case "screen" -> client.field_1755 = flag(words[1], "open", "close") ? new class_437() : null;
                case "wait" -> {
                    runFor(Double.parseDouble(words[1]));
                    return "hotbar_and_bars y=" + format(hud.drawnAtY.get(IdentifiedLayer.HOTBAR_AND_BARS))
                            + " next_layer y=" + format(hud.drawnAtY.get(class_329.NEXT_LAYER));
                }
                default -> {
                    return "unknown command: " + line;
                }
            }
        } catch (RuntimeException e) {
            return "bad command: " + line;
        }
        return null;
    }

    /** Runs the game loop in real time: a tick every 50 ms, frames between them. */
    private void runFor(double seconds) throws InterruptedException {
        long now = System.nanoTime();
        long end = now + (long) (seconds * 1e9);
        for (long nextTick = now + TICK_NANOS; now < end; now = System.nanoTime()) {
            if (now >= nextTick) {
                tick();
                nextTick += TICK_NANOS;
            }
            frame();
            Thread.sleep(5);
        }
    }

    private static boolean flag(String word, String yes, String no) {
        if (!word.equals(yes) && !word.equals(no)) throw new IllegalArgumentException(word);
        return word.equals(yes);
    }

    private static String format(float y) {
        return y == Math.round(y) ? String.valueOf(Math.round(y)) : String.format(Locale.ROOT, "%.2f", y);
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            String out = host.run(line);
            if (out != null) System.out.println(out);
        }
    }
}
