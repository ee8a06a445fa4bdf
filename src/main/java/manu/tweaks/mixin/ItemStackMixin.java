package manu.tweaks.mixin;

import manu.tweaks.Config;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Sube el máximo de apilamiento a Config.maxStack cuando está activo.
 * Los stacks vacíos no se tocan, y los que tienen componente de daño solo
 * si Config.apilarHerramientas está activado. Nunca baja el valor original.
 */
@Mixin(ItemStack.class)
public abstract class ItemStackMixin {

    /**
     * Runs at RETURN so it can compare against the already computed maximum.
     */
    @Inject(method = "getMaxStackSize", at = @At("RETURN"), cancellable = true)
    private void manutweaks$subirMax(CallbackInfoReturnable<Integer> cir) {
        if (!Config.stackActivo) return;
        int max = Config.maxStack;
        // A limit of 1 or less keeps the original value.
        if (max <= 1) return;

        ItemStack self = (ItemStack) (Object) this;
        if (self.isEmpty()) return;

        if (!Config.apilarHerramientas && self.has(DataComponents.MAX_DAMAGE)) return;

        // A compare rather than a plain set keeps larger original limits intact.
        if (cir.getReturnValueI() < max) cir.setReturnValue(max);
    }
}
