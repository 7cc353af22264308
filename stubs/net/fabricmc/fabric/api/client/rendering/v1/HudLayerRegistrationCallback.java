package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API's HudLayerRegistrationCallback: fired with the HUD's layers when it is made. */
@FunctionalInterface
public interface HudLayerRegistrationCallback {
    Event<HudLayerRegistrationCallback> EVENT =
            new Event<>(listeners -> layers -> listeners.forEach(listener -> listener.register(layers)));

    void register(LayeredDrawerWrapper layeredDrawer);
}
