/*
 * Applies the same pairing to method_55805 of class_329, which also takes a class_9779:
 * method_22903 and method_46416 with the getRenderOffset() value run at HEAD, and method_22909
 * runs at RETURN.
 */
package com.altelix.dynamicrpghud.mixin;

import com.altelix.dynamicrpghud.HudAnimationState;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiHotbarMixin {
    @Inject(method = "method_55805", at = @At("HEAD"))
    private void dynamicRpgHud$push(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        guiGraphics.method_51448().method_22903();
        // The offset is read once on entry, so a change during the body does not alter the value
        // already passed here.
        guiGraphics.method_51448().method_46416(0.0F, HudAnimationState.getRenderOffset(), 0.0F);
    }

    @Inject(method = "method_55805", at = @At("RETURN"))
    private void dynamicRpgHud$pop(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        guiGraphics.method_51448().method_22909();
    }
}
