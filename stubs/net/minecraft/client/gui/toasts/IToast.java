// Stand-in for Minecraft 1.12.2 IToast: a toast of the toast list, drawn until it answers HIDE.
package net.minecraft.client.gui.toasts;

import net.minecraft.util.ResourceLocation;

public interface IToast {
    ResourceLocation field_193654_a = new ResourceLocation("textures/gui/toasts.png");
    Object field_193655_b = new Object();

    /** draw, given the time since the toast was first shown */
    IToast.Visibility func_193653_a(GuiToast toastGui, long delta);

    /** getType */
    default Object func_193652_b() {
        return field_193655_b;
    }

    enum Visibility {
        SHOW, HIDE
    }
}
