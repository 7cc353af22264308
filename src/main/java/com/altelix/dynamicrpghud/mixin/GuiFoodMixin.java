/*
 * Applies the same HEAD and RETURN pairing to method_58477 of class_329: before the body,
 * method_22903 runs and getRenderOffset() goes in as the middle argument of method_46416; at
 * return, method_22909 runs.
 */
package com.altelix.dynamicrpghud.mixin;

import com.altelix.dynamicrpghud.HudAnimationState;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiFoodMixin {
    @Inject(method = "method_58477", at = @At("HEAD"), require = 0)
    private static void dynamicRpgHud$push(class_332 guiGraphics, class_1657 player, int x, int y, CallbackInfo ci) {
        guiGraphics.method_51448().method_22903();
        guiGraphics.method_51448().method_46416(0.0F, HudAnimationState.getRenderOffset(), 0.0F);
    }

    /**
     * With require = 0, Mixin can skip these handlers without failing if method_58477 with this
     * signature is not found.
     */
    @Inject(method = "method_58477", at = @At("RETURN"), require = 0)
    private static void dynamicRpgHud$pop(class_332 guiGraphics, class_1657 player, int x, int y, CallbackInfo ci) {
        guiGraphics.method_51448().method_22909();
    }
}
