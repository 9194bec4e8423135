// Stand-in for Minecraft 1.12.2 ITooltipFlag: normal or advanced tooltips.
package net.minecraft.client.util;

public interface ITooltipFlag {
    /** isAdvanced */
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean isAdvanced;

        TooltipFlags(boolean isAdvanced) {
            this.isAdvanced = isAdvanced;
        }

        @Override
        public boolean func_194127_a() {
            return isAdvanced;
        }
    }
}
