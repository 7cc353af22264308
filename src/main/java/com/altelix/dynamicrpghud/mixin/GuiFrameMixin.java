/*
 * Calls HudAnimationState.beginFrame() once at the start of every call to method_1753 of
 * class_329, before the target's own body runs.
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
public abstract class GuiFrameMixin {
    @Inject(method = "method_1753", at = @At("HEAD"))
    private void dynamicRpgHud$beginFrame(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        HudAnimationState.beginFrame();
    }
}
