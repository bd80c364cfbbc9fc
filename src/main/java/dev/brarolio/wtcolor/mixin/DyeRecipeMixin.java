package dev.brarolio.wtcolor.mixin;

import dev.brarolio.wtcolor.Jeb;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.DyeRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Records the dyes of every terminal dyed in the crafting grid. */
@Mixin(value = DyeRecipe.class, remap = false)
public abstract class DyeRecipeMixin {
    // At RETURN, so the mask is written onto the finished result.
    @Inject(method = "assemble", at = @At("RETURN"))
    private void wtcolor$trackDyes(CraftingInput input, HolderLookup.Provider registries, CallbackInfoReturnable<ItemStack> cir) {
        Jeb.trackCraft(cir.getReturnValue(), input);
    }
}
