/*
 * Provides a base for container screens that pairs a BaseContainer with button-driven tooltips.
 * Each render call draws the background, the inherited screen and func_191948_b, then at most one
 * tooltip. Code may fill the shared tooltip list earlier in the frame; if it is still empty, the
 * first hovered GuiButtonBase fills it. After drawing, the list is cleared. A click on a
 * GuiButtonBase runs its press callback before the inherited click handling.
 */
package ru.bravazo.ticlib.api.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.tileentity.BaseTileEntity;

public abstract class BaseGuiContainer extends GuiContainer {

    private final BaseContainer<? extends BaseTileEntity> container;

    protected final List<String> tooltip = new ArrayList<>();

    public BaseGuiContainer(BaseContainer<? extends BaseTileEntity> container) {
        super(container);
        this.container = container;
    }

    /**
     * Resets the colour to opaque white so the texture is not tinted. It binds the texture built
     * by setTexture and draws it from texture origin 0,0 using the screen's stored position and
     * size fields.
     */
    protected void bindTexture(String modID, String textureName) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(setTexture(modID, textureName));
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);

        // Lines already in the tooltip take priority, so buttons are asked only when nothing else
        // supplied text this frame.
        if (tooltip.isEmpty()) {
            addTooltipFromButtons(mouseX, mouseY);
        }

        if (tooltip.isEmpty())
            return;

        this.drawHoveringText(tooltip, mouseX, mouseY, field_146289_q);
        // Cleared after every draw so lines do not pile up across frames; an empty list returns
        // early and leaves nothing to clear.
        tooltip.clear();
    }


    @Override
    protected void func_146284_a(@Nullable GuiButton button) throws IOException {
        if (button instanceof GuiButtonBase) {
            ((GuiButtonBase) button).onPress();
        }
        super.func_146284_a(button);
    }


    /**
     * The first hovered button wins, and the return stops later buttons from adding lines.
     */
    private void addTooltipFromButtons(int mouseX, int mouseY) {
        for (Object obj : this.field_146292_n) {
            if (obj instanceof GuiButtonBase) {
                final GuiButtonBase currentButton = ((GuiButtonBase) obj);
                if (currentButton.isMouseOverButton(mouseX, mouseY)) {
                    currentButton.getTooltip(tooltip);
                    return;
                }
            }
        }
    }

    /**
     * For example, ("mymod", "furnace") gives mymod:textures/gui/furnace.png.
     */
    public ResourceLocation setTexture(String modID, String textureName) {
        return new ResourceLocation(modID, "textures/gui/" + textureName + ".png");
    }

    /**
     * x and y are relative to the GUI origin. Half the text width, with integer division, is
     * subtracted to centre on x, so a 31-pixel string shifts left by 15.
     */
    public void drawCenteredText(String text, int x, int y,int color) {
        field_146289_q.func_78276_b(text, field_147003_i + x - field_146289_q.func_78256_a(text) / 2, field_147009_r + y, color);
    }

    public BaseContainer<? extends BaseTileEntity> getContainer() {
        return container;
    }
}
