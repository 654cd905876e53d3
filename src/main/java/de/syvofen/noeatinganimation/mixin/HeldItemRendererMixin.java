/*
 * Cancels class_759.method_3218 at its start whenever the shared config says to hide the eating
 * animation, so none of that method's body runs for any arm, stack or player. The setting is read
 * on every call, so a change made in the screen takes effect on the next call without a restart.
 */
package de.syvofen.noeatinganimation.mixin;

import de.syvofen.noeatinganimation.NoEatingAnimationClient;

import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {

    /**
     * cancellable = true is what allows ci.cancel(); the handler's parameters mirror the target
     * descriptor and are otherwise unused.
     */
    @Inject(
            method = "method_3218(Lnet/minecraft/class_4587;FLnet/minecraft/class_1306;Lnet/minecraft/class_1799;Lnet/minecraft/class_1657;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void noEatingAnimation$hideEatingAnimation(
            class_4587 matrices,
            float tickDelta,
            class_1306 arm,
            class_1799 stack,
            class_1657 player,
            CallbackInfo ci
    ) {
        if (NoEatingAnimationClient.CONFIG.hidesEatingAnimation()) {
            ci.cancel();
        }
    }
}
