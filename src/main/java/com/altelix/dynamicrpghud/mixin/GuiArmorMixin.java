/*
 * Wraps the static method_58478 of class_329: the HEAD handler calls method_22903 on the object
 * from method_51448 and passes HudAnimationState.getRenderOffset() to method_46416, and the RETURN
 * handler calls method_22909 on the same object.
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
public abstract class GuiArmorMixin {
    // Optional injection: skipped silently if the armor render method is not present.
    @Inject(method = "method_58478", at = @At("HEAD"), require = 0)
    private static void dynamicRpgHud$push(class_332 guiGraphics, class_1657 player, int x, int y, int z, int w, CallbackInfo ci) {
        guiGraphics.method_51448().method_22903();
        // Only the middle of the three values is non-zero, so an offset of 4.0F gives (0, 4, 0)
        // and the other two components stay at zero.
        guiGraphics.method_51448().method_46416(0.0F, HudAnimationState.getRenderOffset(), 0.0F);
    }

    /**
     * The handlers are static and take the target's six parameters followed by CallbackInfo, as
     * Mixin needs for a static target.
     */
    @Inject(method = "method_58478", at = @At("RETURN"), require = 0)
    private static void dynamicRpgHud$pop(class_332 guiGraphics, class_1657 player, int x, int y, int z, int w, CallbackInfo ci) {
        guiGraphics.method_51448().method_22909();
    }
}
