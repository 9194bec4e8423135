/*
 * Client screen that asks for a name and sends the hologram's current settings to the server under
 * that name. Setup builds one text area and one button with id 1; clicking it checks the name,
 * sends a MessageSaveNewHologram and closes the screen. Key presses go to the text area while it
 * is focused and to the base screen otherwise. Key repeat is switched on during setup and off on
 * close, so those two methods must stay paired.
 */
package ru.bravazo.ticlib.client.gui;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;
import ru.bravazo.ticlib.client.widget.text.GuiTextArea;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticlib.manager.network.MessageSaveNewHologram;

@SideOnly(Side.CLIENT)
public class GuiHologramSaveInConfig extends GuiScreen {
    /**
     * Background strip drawn behind the text area; its 134x18 region lines up with the area's left
     * edge and width.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ticlib", "textures/gui/gui_hologram_text_area.png");
    private final TileEntityHologram tileEntityHologram;
    private final HologramSettings hologramSettings;
    private GuiTextArea hologramTextArea;

    public GuiHologramSaveInConfig(TileEntityHologram tileEntityHologram) {
        this.tileEntityHologram = tileEntityHologram;
        // Only the reference is kept here; the save message reads the values from this object when
        // the button is clicked.
        this.hologramSettings = tileEntityHologram.getHologramSettings();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        // The area is 134 wide and starts 67 left of center, so it is centered; the button starts
        // at the center. For example, a screen width of 400 gives the area x 133..267 and the
        // button x 200..268.
        hologramTextArea = new GuiTextArea(field_146289_q, field_146294_l / 2 - 67, field_146295_m / 2, 134, 20, 1, false);
        hologramTextArea.setMaxGuiLength(20);
        hologramTextArea.setMaxStringLength(20);
        // Focus starts in the area, so typed keys go straight to it instead of the base screen.
        hologramTextArea.setFocused(true);
        // Id 1 is the value the action handler checks before saving.
        func_189646_b(new GuiButton(1, field_146294_l / 2, field_146295_m / 2 + 20, 68, 20, "Сохранить"));
    }

    private void saveHologram() {
        // Only the first entry of the area's text is used as the name.
        String hologramName = hologramTextArea.getText()[0];
        // An empty name shows an error toast with a 3000 duration and sends nothing.
        if (hologramName.isEmpty()) {
            SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR, new TextComponentString("Имя обязательно"),
                    new TextComponentString("для сохранения"), 3000);
            return;
        }
        // The message carries the client player's name, the chosen name and the settings values
        // read at this moment.
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageSaveNewHologram(
                field_146297_k.field_71439_g.func_70005_c_(),
                hologramName,
                hologramSettings.isEnabled(),
                hologramSettings.isEnabledRotation(),
                hologramSettings.getTextSize(),
                hologramSettings.getShiftPosX(),
                hologramSettings.getShiftPosY(),
                hologramSettings.getHologramText()
        ));
    }

    @Override
    protected void func_146284_a(@Nullable GuiButton button) throws IOException {
        // A null button, as passed from the key handler, skips both saving and closing.
        if (button != null && button.field_146127_k == 1) {
            saveHologram();
            // This runs even when saveHologram returned early on an empty name, so the screen
            // closes in that case too.
            field_146297_k.field_71439_g.func_71053_j();
        }
        super.func_146284_a(button);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The null check covers clicks that arrive before setup has created the area.
        if (hologramTextArea != null) hologramTextArea.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Background, texture strip, labels and text area are drawn first, and the base screen
        // last, so the button paints on top.
        func_146278_c(1);
        field_146297_k.field_71446_o.func_110577_a(TEXTURE);
        func_73729_b(field_146294_l / 2 - 67, field_146295_m / 2, 0, 0, 134, 18);
        func_73732_a(field_146289_q, "Название голограммы: ", field_146294_l / 2, field_146295_m / 2 - 12, 16777215);
        func_73732_a(field_146289_q, "Сохранение голограммы в конфиг", field_146294_l / 2, 16, 16777215);
        if (hologramTextArea != null) {
            hologramTextArea.drawTextBox();
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Escape or the inventory key only act when the text area is not being edited
        if ((keyCode == Keyboard.KEY_ESCAPE || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) &&
            (hologramTextArea == null || !hologramTextArea.isFocused())) {
            // Passing null reaches only the base action handler, because the override's save
            // branch needs a non-null button.
            this.func_146284_a(null);
        }
        if (hologramTextArea != null && hologramTextArea.isFocused()) {
            hologramTextArea.textAreaKeyTyped(typedChar, keyCode);
        } else {
            // While the area is unfocused, keys fall through to the base handler, which also
            // receives Escape.
            super.func_73869_a(typedChar, keyCode);
        }
    }

    public boolean func_73868_f() {
        // Returning false tells the base screen code not to pause the game while this screen is
        // open.
        return false;
    }

    public TileEntityHologram getTileEntityHologram() {
        return tileEntityHologram;
    }

    public HologramSettings getHologramSettings() {
        return hologramSettings;
    }

    public GuiTextArea getHologramTextArea() {
        return hologramTextArea;
    }
}
