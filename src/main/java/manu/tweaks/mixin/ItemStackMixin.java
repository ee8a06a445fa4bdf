package manu.tweaks.mixin;

import manu.tweaks.Config;

import net.minecraft.class_1799;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Sube el máximo de apilamiento a Config.maxStack cuando está activo.
 * Los stacks vacíos no se tocan, y los que tienen componente de daño solo
 * si Config.apilarHerramientas está activado. Nunca baja el valor original.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    /**
     * Runs at RETURN so it can compare against the already computed maximum.
     */
    @Inject(method = "method_7914", at = @At("RETURN"), cancellable = true)
    private void manutweaks$subirMax(CallbackInfoReturnable<Integer> cir) {
        if (!Config.stackActivo) return;
        int max = Config.maxStack;
        // A limit of 1 or less keeps the original value.
        if (max <= 1) return;

        class_1799 self = (class_1799) (Object) this;
        if (self.method_7960()) return;

        if (!Config.apilarHerramientas && self.method_57826(class_9334.field_50072)) return;

        // A compare rather than a plain set keeps larger original limits intact.
        if (cir.getReturnValueI() < max) cir.setReturnValue(max);
    }
}
