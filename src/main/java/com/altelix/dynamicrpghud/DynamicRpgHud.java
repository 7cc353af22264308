package com.altelix.dynamicrpghud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;

/**
 * Entry point for the mod. Registers the HUD layer wrapper that lets
 * the bottom-center HUD area (hotbar and its bars) slide downward
 * together as one unit, driven by {@link HudAnimationState}.
 *
 * We wrap {@link IdentifiedLayer#HOTBAR_AND_BARS}, translating the GUI
 * matrix stack downward before delegating, and popping it back afterward.
 * No vanilla code is rewritten — we only nudge where vanilla's HUD is drawn.
 *
 * All animation state lives in {@link HudAnimationState}.
 */
public final class DynamicRpgHud implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Drive visibility / animation off client ticks
        ClientTickEvents.END_CLIENT_TICK.register(HudAnimationState::onClientTick);

        // Wrap vanilla's HOTBAR_AND_BARS layer so the whole bottom HUD slides
        // downward as one unit
        HudLayerRegistrationCallback.EVENT.register(layeredDrawer -> {
            layeredDrawer.replaceLayer(IdentifiedLayer.HOTBAR_AND_BARS, original ->
                    IdentifiedLayer.of(IdentifiedLayer.HOTBAR_AND_BARS, (graphics, tickCounter) -> {
                        // This push and the pop after the original render bracket it, so only
                        // the hotbar layer sees the offset and later layers draw where they
                        // normally would.
                        graphics.method_51448().method_22903();
                        // getRenderOffset advances the animation on every call, so this wrapper
                        // must stay its only caller, calling it once per frame.
                        graphics.method_51448().method_46416(0f,
                                HudAnimationState.getRenderOffset(), 0f);
                        original.render(graphics, tickCounter);
                        graphics.method_51448().method_22909();
                    })
            );
        });
    }
}
