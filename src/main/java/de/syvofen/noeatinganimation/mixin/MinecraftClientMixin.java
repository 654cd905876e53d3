/*
 * Calls NoEatingAnimationClient.handleClientTick at the end of every class_310.method_1574 call,
 * passing in the client instance itself.
 */
package de.syvofen.noeatinganimation.mixin;

import de.syvofen.noeatinganimation.NoEatingAnimationClient;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {

    @Inject(method = "method_1574()V", at = @At("TAIL"))
    private void noEatingAnimation$openGuiKeyTick(CallbackInfo ci) {
        // The cast through Object is needed because the compiler types this as the mixin class,
        // not as class_310.
        NoEatingAnimationClient.handleClientTick((class_310) (Object) this);
    }
}
