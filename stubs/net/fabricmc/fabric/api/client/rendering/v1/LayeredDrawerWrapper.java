package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's LayeredDrawerWrapper: the HUD's layers in drawing order. */
public final class LayeredDrawerWrapper {
    public final List<IdentifiedLayer> layers = new ArrayList<>();

    /** Replaces the layer with that identifier by what the replacer makes of it. */
    public void replaceLayer(class_2960 id, Function<IdentifiedLayer, IdentifiedLayer> replacer) {
        layers.replaceAll(layer -> layer.id().equals(id) ? replacer.apply(layer) : layer);
    }
}
