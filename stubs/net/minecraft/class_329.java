package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper;

/**
 * Stand-in for Minecraft 1.21.5's in-game HUD, with Fabric API's hook into it: holds its vanilla
 * layers in order, hands them to HudLayerRegistrationCallback when created, and draws them in
 * order. Drawing a vanilla layer records the Y translation it was drawn at.
 */
public class class_329 {
    public static final class_2960 NEXT_LAYER = new class_2960("minecraft", "experience_level");

    /** The Y translation each layer was last drawn at. */
    public final Map<class_2960, Float> drawnAtY = new HashMap<>();
    private final LayeredDrawerWrapper layers = new LayeredDrawerWrapper();

    public class_329() {
        for (class_2960 id : List.of(IdentifiedLayer.HOTBAR_AND_BARS, NEXT_LAYER)) {
            layers.layers.add(IdentifiedLayer.of(id, (context, tickCounter) ->
                    drawnAtY.put(id, context.method_51448().translationY())));
        }
        HudLayerRegistrationCallback.EVENT.invoker().register(layers);
    }

    /** Draws one frame of the HUD. */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        layers.layers.forEach(layer -> layer.render(context, tickCounter));
    }
}
