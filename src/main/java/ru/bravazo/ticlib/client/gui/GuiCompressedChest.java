/*
 * Draws the compressed chest screen and lets the player search its contents. The background
 * texture is stretched over a 500 by 276 panel, and a one-line search box sits near the top right
 * corner. In the foreground pass, every chest slot whose item tooltip does not contain the search
 * text is covered with a translucent red square. Key repeat is switched on when the screen is
 * built and off when it closes. Keys go to the search box while it has focus and to the superclass
 * otherwise.
 */
package ru.bravazo.ticlib.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.api.utils.StringUtils;
import ru.bravazo.ticlib.client.widget.text.GuiTextArea;
import ru.bravazo.ticlib.common.tileentity.TileCompressedChest;

/**
 * Графический интерфейс сжатого сундука.
 *
 * @see TileCompressedChest
 */
public class GuiCompressedChest extends BaseGuiContainer {

	private static final ResourceLocation CHEST_GUI = new ResourceLocation("ticlib",
																		   "textures/gui/gui_compressed_chest.png");
	private final TileCompressedChest tile = (TileCompressedChest) getContainer().getTileEntity();
	private GuiTextArea searchArea;

	/**
	 * Default constructor.
	 *
	 * @param container
	 * 		Контейнер, который показывает доступные слоты, инвентарь игрока и позволяет взаимодействовать с ним
	 */
	public GuiCompressedChest(BaseContainer<TileCompressedChest> container) {
		super(container);
		// The background quad reads these two fields as the panel's width (500) and height (276).
		this.field_146999_f = 500;
		this.field_147000_g = 276;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		Keyboard.enableRepeatEvents(true);
		// Each rebuild of the screen creates a new box with empty text. Its left edge is 500 - 98
		// = 402 px from the panel's left, and with width 88 it ends at 490, which leaves a 10 px
		// margin.
		this.searchArea = new GuiTextArea(this.field_146289_q,
										  this.field_147003_i + this.field_146999_f - 98,
										  this.field_147009_r + 7,
										  88,
										  8,
										  1,
										  false);
		this.searchArea.setMaxStringLength(30);
		this.searchArea.setMaxGuiLength(14);
		// The box starts unfocused, so the escape or bound key closes the screen right away. The
		// player must click the box before typing reaches it.
		this.searchArea.setFocused(false);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white so that colour left over from earlier drawing does not
		// change the texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(CHEST_GUI);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		// GL_QUADS: exactly four vertices follow, and texture coordinates 0 to 1 stretch
		// the whole texture over the quad.
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		bufferBuilder.func_181662_b(this.field_147003_i, this.field_147009_r, 0).func_187315_a(0, 0).func_181675_d();
		bufferBuilder.func_181662_b(this.field_147003_i, this.field_147009_r + this.field_147000_g, 0).func_187315_a(0, 1).func_181675_d();
		bufferBuilder.func_181662_b(this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0).func_187315_a(1, 1).func_181675_d();
		bufferBuilder.func_181662_b(this.field_147003_i + this.field_146999_f, this.field_147009_r, 0).func_187315_a(1, 0).func_181675_d();
		tessellator.func_78381_a();
		if (searchArea != null) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.searchArea.drawTextBox();
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Titles go at fixed pixel offsets inside the panel, and 169,183 places the inventory
		// label above the player's slots.
		this.field_146289_q.func_78276_b(StringUtils.translateToLocal("tile.compressed_chest.name"), 7, 7, 0x404040);
		this.field_146289_q.func_78276_b(StringUtils.translateToLocal("container.inventory"), 169, 183, 0x404040);
		if (searchArea != null) {
			for (Slot slot : getContainer().field_75151_b) {
				// Player inventory slots are skipped, so only the chest's own slots can be shaded.
				if (slot.field_75224_c instanceof InventoryPlayer) {
					continue;
				}
				ItemStack stack = slot.func_75211_c();
				// The search reads only the first line of the box. An empty search matches
				// everything, because every string contains the empty string.
				if (!stackMatches(searchArea.getText()[0], stack)) {
					int x = slot.field_75223_e;
					int y = slot.field_75221_f;
					GlStateManager.func_179097_i();
					// The colour 0x80FF0000 has alpha 0x80, about half, over pure red. It fills
					// the 16 by 16 item area of the slot.
					func_73734_a(x, y, x + 16, y + 16, 0x80FF0000);
					GlStateManager.func_179126_j();
				}
			}
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		this.searchArea.updateCursorCounter();
	}

	@Override
	public void func_146281_b() {
		// This undoes the key repeat that was switched on when the screen was built.
		Keyboard.enableRepeatEvents(false);
		super.func_146281_b();
	}

	/**
	 * Пороверяет, является ли предмет определнным
	 *
	 * @param text
	 * 		Искомое значение
	 * @param stack
	 * 		Предмет
	 *
	 * @return True - если пришедому stack соответствует text
	 */
	private boolean stackMatches(final String text, final ItemStack stack) {
		// Empty stacks always count as a match, so empty slots are never shaded.
		if (stack.func_77973_b().equals(Items.field_190931_a)) {
			return true;
		}
		// The stack's tooltip lines are matched. The tooltip flag switches between ADVANCED and
		// NORMAL on a game settings boolean, so the lines searched follow that setting.
		ArrayList<String> keys = new ArrayList<>(stack.func_82840_a(field_146297_k.field_71439_g,
																  field_146297_k.field_71474_y.field_82882_x
																  ? ITooltipFlag.TooltipFlags.ADVANCED
																  : ITooltipFlag.TooltipFlags.NORMAL));
		for (String key : keys) {
			// The match ignores case, using a substring test under Locale.ROOT. For example, "dia"
			// matches a line "Diamond".
			if (key.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (searchArea != null) {
			// The search box sees the click before the superclass, so focus moves into or out of
			// it on the same click.
			this.searchArea.mouseClicked(mouseX, mouseY, mouseButton);
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}


	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// When the box has no focus, the escape key or the bound key passes null to func_146284_a.
		// The key then also reaches the superclass handler below.
		if ((keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) && (searchArea == null || !searchArea.isFocused())) {
			this.func_146284_a(null);
		}
		if (searchArea != null && searchArea.isFocused()) {
			this.searchArea.textAreaKeyTyped(typedChar, keyCode);
		} else {
			super.func_73869_a(typedChar, keyCode);
		}
	}
}
