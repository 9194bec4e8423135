/*
 * Shows a toast made of a background row chosen by Type, an icon and a title with an optional
 * subtitle. addOrUpdate looks for a live toast under the token func_193652_b returns, which is the
 * Type. If none is found it adds a new toast; otherwise it overwrites that toast's icon, text and
 * timeout and sets newDisplay. The next func_193653_a call then takes its delta as the new start,
 * so the timeout counts again from the update.
 */
package ru.bravazo.ticlib.api.client.widget.toast;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.bravazo.ticlib.api.client.textures.IStateIconTexture;
import ru.bravazo.ticlib.api.client.textures.StateIconsEnum;

/**
 * Toast with an icon, a title and an optional subtitle. At most one is shown per Type; a new one
 * of the same Type replaces its text and restarts its timer.
 */
@SideOnly(Side.CLIENT)
public class SimpleToast implements IToast {

    private Icon icon;
    private Type type;
    private ITextComponent title;
    @Nullable
    private ITextComponent subtitle;
    /**
     * Milliseconds, compared with delta minus firstDrawTime.
     */
    private int timeoutMs;
    /**
     * The delta of the first draw after creation or the last update.
     */
    private long firstDrawTime;
    // Set when created or updated, so the next draw restarts the timer.
    private boolean newDisplay = true;

    public SimpleToast(Icon icon, Type type, ITextComponent title, @Nullable ITextComponent subtitle, int timeoutMs) {
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.timeoutMs = timeoutMs;
    }

    public static void addOrUpdate(Icon icon, Type type, ITextComponent title, @Nullable ITextComponent subtitle, int timeoutMs) {
        GuiToast toastGui = Minecraft.func_71410_x().func_193033_an();
        // The match is by the Type token, so a toast of another Type is never reused here.
        SimpleToast existing = toastGui.func_192990_a(SimpleToast.class, type);
        if (existing == null) {
            toastGui.func_192988_a(new SimpleToast(icon, type, title, subtitle, timeoutMs));
        } else {
            existing.icon = icon;
            existing.title = title;
            existing.subtitle = subtitle;
            existing.timeoutMs = timeoutMs;
            // Without this the old start time would stay, and an update arriving late could be
            // hidden at once.
            existing.newDisplay = true;
        }
    }

    @Nonnull
    @Override
    public IToast.Visibility func_193653_a(@Nonnull GuiToast toastGui, long delta) {
        if (newDisplay) {
            firstDrawTime = delta;
            newDisplay = false;
        }
        Minecraft mc = toastGui.func_192989_b();
        mc.field_71446_o.func_110577_a(IToast.field_193654_a);
        // A 160x32 strip of the shared toasts texture, taken at the row of this type (v 0 or 32).
        toastGui.func_73729_b(0, 0, 0, type.textureV, 160, 32);

        IStateIconTexture texture = icon.texture;
        mc.field_71446_o.func_110577_a(texture.getTexture());
        // Icon drawn at (8, 8) with the size its texture gives.
        toastGui.func_73729_b(8, 8, texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight());

        // Text starts at x 30 so it clears the icon; the subtitle goes below at y 18.
        mc.field_71466_p.func_78276_b(title.func_150254_d(), 30, 7, 0xFFFFFF00);
        if (subtitle != null) {
            mc.field_71466_p.func_78276_b(subtitle.func_150254_d(), 30, 18, 0xFFFFFFFF);
        }
        // With timeoutMs 5000 and a first draw at delta 1200, this gives SHOW while delta is below
        // 6200 and HIDE from then on.
        return delta - firstDrawTime < timeoutMs ? IToast.Visibility.SHOW : IToast.Visibility.HIDE;
    }

    /**
     * The toast list finds an existing toast by this token.
     */
    @Nonnull
    @Override
    public Object func_193652_b() {
        return type;
    }

    public enum Type {
        // Rows of the toasts texture.
        SUCCESS(0),
        ERROR(32);

        private final int textureV;

        Type(int textureV) {
            this.textureV = textureV;
        }
    }

    /**
     * Each constant holds the texture drawn as the toast's icon.
     */
    public enum Icon {
        INFO(StateIconsEnum.INFO);

        private final IStateIconTexture texture;

        Icon(IStateIconTexture texture) {
            this.texture = texture;
        }
    }
}
