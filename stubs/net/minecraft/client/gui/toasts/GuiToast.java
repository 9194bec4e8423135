// Stand-in for Minecraft 1.12.2 GuiToast: the toast list; drawing passes each toast the time since it was
// first shown and drops those that answer HIDE.
package net.minecraft.client.gui.toasts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

public class GuiToast extends Gui {
    private final Minecraft mc;
    private final Map<IToast, Long> shownSince = new LinkedHashMap<>();

    public GuiToast(Minecraft mc) {
        this.mc = mc;
    }

    /** drawToast */
    public void func_191783_a(ScaledResolution resolution) {
        long now = System.currentTimeMillis();
        for (Map.Entry<IToast, Long> entry : new ArrayList<>(shownSince.entrySet())) {
            if (entry.getValue() < 0) {
                entry.setValue(now);
            }
            if (entry.getKey().func_193653_a(this, now - entry.getValue()) == IToast.Visibility.HIDE) {
                shownSince.remove(entry.getKey());
            }
        }
    }

    /** getToast of a class and type */
    @Nullable
    public <T extends IToast> T func_192990_a(Class<? extends T> toastClass, Object type) {
        for (IToast toast : shownSince.keySet()) {
            if (toastClass.isAssignableFrom(toast.getClass()) && toast.func_193652_b().equals(type)) {
                return toastClass.cast(toast);
            }
        }
        return null;
    }

    /** clear */
    public void func_191788_b() {
        shownSince.clear();
    }

    /** add */
    public void func_192988_a(IToast toast) {
        shownSince.put(toast, -1L);
    }

    /** getMinecraft */
    public Minecraft func_192989_b() {
        return mc;
    }

    /** The toasts in the list, for a run to read back. */
    public List<IToast> getToasts() {
        return new ArrayList<>(shownSince.keySet());
    }
}
