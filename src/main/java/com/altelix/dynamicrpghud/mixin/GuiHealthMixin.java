/*
 * Wraps the instance method method_1760 of class_329: the HEAD handler calls method_22903 and
 * passes HudAnimationState.getRenderOffset() as the middle argument of method_46416, and the
 * RETURN handler calls method_22909.
 */
package com.altelix.dynamicrpghud.mixin;

import com.altelix.dynamicrpghud.HudAnimationState;

import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiHealthMixin {
    @Inject(method = "method_1760", at = @At("HEAD"))
    private void dynamicRpgHud$push(class_332 guiGraphics, CallbackInfo ci) {
        guiGraphics.method_51448().method_22903();
        guiGraphics.method_51448().method_46416(0.0F, HudAnimationState.getRenderOffset(), 0.0F);
    }

    /**
     * A RETURN injection runs before each return in method_1760, so this call is made on every
     * normal exit.
     */
    @Inject(method = "method_1760", at = @At("RETURN"))
    private void dynamicRpgHud$pop(class_332 guiGraphics, CallbackInfo ci) {
        guiGraphics.method_51448().method_22909();
    }
}
