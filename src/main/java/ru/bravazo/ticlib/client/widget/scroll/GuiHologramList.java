/*
 * Lets the player pick a hologram preset from the config list and apply it to one tile entity.
 * GuiSlotHologramList draws the presets and calls back into selectIndex and isIndexSelected, so
 * the selected index and selectedHologram stay in this screen. The draw path renders a live text
 * preview of the selected preset beside the list. The set button copies the preset into the tile's
 * HologramSettings, sends a copy to the server, closes the screen and shows a toast. The reload
 * button asks the server for a fresh list.
 */
package ru.bravazo.ticlib.client.widget.scroll;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticlib.config.property.PropertyHologram;
import ru.bravazo.ticlib.manager.network.MessageHologramSettings;
import ru.bravazo.ticlib.manager.network.MessageUpdateHologramList;

@SideOnly(Side.CLIENT)
public class GuiHologramList extends GuiScreen {

    private final TileEntityHologram tileEntityHologram;
    private final HologramSettings hologramSettings;
    private GuiSlotHologramList hologramList;
    private PropertyHologram selectedHologram;
    private GuiButton buttonSave;
    private GuiButton buttonReload;
    private int listWidth;
    /**
     * -1 means nothing is selected; any index outside the config list also leaves selectedHologram
     * null.
     */
    private int selected = -1;

    public GuiHologramList(TileEntityHologram tileEntityHologram) {
        this.tileEntityHologram = tileEntityHologram;
        this.hologramSettings = tileEntityHologram.getHologramSettings();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The reload request goes out each time this setup runs, before the list is built from the
        // current config.
        updateHolograms();

        for (PropertyHologram propertyHologram : TICLib.getInstance().getConfig().getPropertyHologram()) {
            // Width is the widest preset name or text-size string plus 10 px of padding; the next
            // line caps it at 150.
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(propertyHologram.getHologramName()) + 10);
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(String.valueOf(propertyHologram.getTextSize())) + 10);
        }

        listWidth = Math.min(listWidth, 150);
        // Clearing first keeps repeated setups from stacking duplicate buttons.
        field_146292_n.clear();
        buttonSave = new GuiButton(20, field_146294_l / 2 - 75, field_146295_m - 60, "Установить голограмму");
        field_146292_n.add(buttonSave);
        buttonReload = new GuiButton(21, field_146294_l / 2 - 75, field_146295_m - 38, "Перезагрузить голограммы");
        field_146292_n.add(buttonReload);
        this.hologramList = new GuiSlotHologramList(this, TICLib.getInstance().getConfig().getPropertyHologram(), this.listWidth);
        // Ids 7 and 8 go to the list's scroll controls, apart from 20 and 21, which func_146284_a
        // handles.
        this.hologramList.registerScrollButtons(this.field_146292_n, 7, 8);
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The list is drawn first so the title, preview and buttons from super land on top of it.
        this.hologramList.drawScreen(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, "Пред просмотр голограммы", this.field_146294_l / 2, 16, 0xFFFFFF);
        if (selectedHologram != null) {
            GL11.glEnable(GL11.GL_BLEND);
            // Presets with more than 10 lines get no preview at all; the preview starts at x =
            // listWidth + 150, y = 55.
            if (selectedHologram.getHologramText().length <= 10) {
                drawLines(Arrays.asList(selectedHologram.getHologramText()), selectedHologram.getTextSize(), this.listWidth + 150, 55);
            }
            GL11.glDisable(GL11.GL_BLEND);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }


    @Override
    public void func_146274_d() throws IOException {
        // Raw LWJGL coordinates are scaled to screen units, and Y is flipped because LWJGL counts
        // from the bottom. With field_146295_m 240 and field_71440_d 480, event Y 0 gives 239 and
        // event Y 480 gives -1.
        int mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        super.func_146274_d();
        // The list receives the coordinates taken from the same mouse event the super call
        // consumed.
        this.hologramList.handleMouseInput(mouseX, mouseY);
    }

    @Override
    protected void func_146284_a(@Nullable GuiButton button) throws IOException {
        if (button != null) {
            if (button.field_146127_k == 21) {
                updateHolograms();
            } else if (button.field_146127_k == 20) {
                // Without a selection nothing is sent and only an error toast appears.
                if (selectedHologram != null) {
                    installHologram();
                    this.field_146297_k.func_147108_a(null);
                    // selectedHologram is still set after the screen is closed, so the toast can
                    // read its name.
                    SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS, new TextComponentString("Голограмма " + selectedHologram.getHologramName()), new TextComponentString("успешно установлена!"), 3000);
                } else {
                    SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR, new TextComponentString("Вы не выбрали"), new TextComponentString("голограмму!"), 3000);
                }
            }
        }
        super.func_146284_a(button);
    }

    private void installHologram() {

        // Six fields are copied into the tile's settings object in place, and all must be set
        // before the copy below so the message carries the new values.
        this.hologramSettings.setEnabled(selectedHologram.isEnableModel());
        this.hologramSettings.setEnabledRotation(selectedHologram.isEnableRotation());
        this.hologramSettings.setTextSize(selectedHologram.getTextSize());
        this.hologramSettings.setShiftPosX(selectedHologram.getShiftPosX());
        this.hologramSettings.setShiftPosY(selectedHologram.getShiftPosY());
        this.hologramSettings.setHologramText(selectedHologram.getHologramText());
        // The message carries a copy plus the tile's func_174877_v() value, so later changes to
        // hologramSettings do not alter what was sent.
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(this.hologramSettings.copy(), this.tileEntityHologram.func_174877_v()));
    }


    private void updateHolograms() {
        // Only the request is sent here, carrying the client player's func_110124_au() value.
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageUpdateHologramList(this.field_146297_k.field_71439_g.func_110124_au()));
    }


    private void drawLines(List<String> lines, int textSize, int offset, int shiftY) {
        long currentTime;
        long interval;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i) != null && !lines.get(i).isEmpty()) {
                // Every & becomes §, so lines written with & codes render as formatting.
                String line = lines.get(i).replaceAll("&", "§");
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // The floored text size is clamped to 1..9 and added as a vertical offset to every
                // line. Size 12 gives 9, and size 0 gives 1.
                int sizeY = Math.max(Math.min(MathHelper.func_76141_d(textSize), 9), 1);
                GL11.glPushMatrix();
                currentTime = System.currentTimeMillis();
                interval = 200L;
                if (line.startsWith("§u") || line.startsWith("&u")) {
                    // Lines starting with §u cycle through six colors. The index is (millis / 200)
                    // % 6, so at 1,000,450 ms it is 5002 % 6 = 4, giving §b; the color changes
                    // every 200 ms.
                    String result = line.replaceAll("&u", "").replaceAll("§u", "");
                    String[] colors = {"§c" + result, "§6" + result, "§e" + result, "§a" + result, "§b" + result, "§d" + result};
                    int currentColorIndex = (int) ((currentTime / interval) % colors.length);
                    String currentColor = colors[currentColorIndex];
                    // The shadow is drawn 1 px down-right in 0x3F3F3F from a copy stripped of
                    // color codes, so the codes cannot recolor it. The back-translation leaves the
                    // main text at the original x, y with z shifted by -0.01.
                    GL11.glTranslatef(1.0F, 1.0F, 0.0F);
                    getFontRenderer().func_78276_b(clearAmpCodes(currentColor), offset, shiftY + i * 10 + sizeY, 0x3F3F3F);
                    GL11.glTranslatef(-1.0F, -1.0F, -0.01F);
                    getFontRenderer().func_78276_b(currentColor, offset, shiftY + i * 10 + sizeY, 16777215);
                } else {
                    GL11.glTranslatef(1.0F, 1.0F, 0.0F);
                    getFontRenderer().func_78276_b(clearAmpCodes(line), offset, shiftY + i * 10 + sizeY, 0x3F3F3F);
                    GL11.glTranslatef(-1.0F, -1.0F, -0.01F);
                    // The §f prefix makes text without its own color code render white.
                    getFontRenderer().func_78276_b("§f" + line, offset, shiftY + i * 10 + sizeY, 16777215);
                }
                GL11.glPopMatrix();
            }
        }
    }

    private String clearAmpCodes(String text) {
        // Removes § plus one color digit 0-9 or a-f unless it follows &. "§cHi§lX" becomes
        // "Hi§lX", because formatting codes such as §l are kept.
        return text.replaceAll("(?<!&)§([0-9a-f])", "");
    }

    /**
     * Package-private so GuiSlotHologramList can reach the client and font renderer.
     */
    Minecraft getMinecraftInstance() {
        return field_146297_k;
    }

    FontRenderer getFontRenderer() {
        return field_146289_q;
    }

    public void selectIndex(int id) {
        this.selected = id;
        // Any id outside the current config list, including -1, clears selectedHologram but still
        // stores the raw id.
        if (id >= 0 && id < TICLib.getInstance().getConfig().getPropertyHologram().size()) {
            this.selectedHologram = TICLib.getInstance().getConfig().getPropertyHologram().get(this.selected);
        } else {
            this.selectedHologram = null;
        }
    }

    public boolean isIndexSelected(int id) {
        return id == this.selected;
    }


    public boolean func_73868_f() {
        return false;
    }

    public TileEntityHologram getTileEntityHologram() {
        return tileEntityHologram;
    }

    public HologramSettings getHologramSettings() {
        return hologramSettings;
    }

    public GuiSlotHologramList getHologramList() {
        return hologramList;
    }

    public PropertyHologram getSelectedHologram() {
        return selectedHologram;
    }

    public GuiButton getButtonSave() {
        return buttonSave;
    }

    public GuiButton getButtonReload() {
        return buttonReload;
    }

    public int getListWidth() {
        return listWidth;
    }

    public int getSelected() {
        return selected;
    }
}
