/*
 * Edits a hologram tile's settings. These are a ten-line text area loaded from the tile, a
 * one-character text size box, X and Y shift sliders, toggles for enabled and rotation, and
 * buttons that reset each shift. When a player capability flag is set, two more buttons open a
 * hologram list screen and a save screen. Each button and slider callback changes the shared
 * hologramSettings object and at once sends a copy to the server. When the screen closes, the text
 * and the parsed size are written into the same object and sent once more. Hovering over fixed
 * zones shows either a custom tooltip of colour codes or a note on the size limit.
 */
package ru.bravazo.ticlib.client.gui;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.text.TextComponentString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ru.bravazo.ticlib.TICLib;
import ru.bravazo.ticlib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticlib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticlib.api.client.widget.HoveredWidget;
import ru.bravazo.ticlib.api.client.widget.toast.SimpleToast;
import ru.bravazo.ticlib.api.inventory.container.BaseContainer;
import ru.bravazo.ticlib.client.widget.button.ButtonHologramDisable;
import ru.bravazo.ticlib.client.widget.button.ButtonHologramDisableRotation;
import ru.bravazo.ticlib.client.widget.button.ButtonHologramSetDefaultShiftX;
import ru.bravazo.ticlib.client.widget.button.ButtonHologramSetDefaultShiftY;
import ru.bravazo.ticlib.client.widget.button.StandardButton;
import ru.bravazo.ticlib.client.widget.button.StateIconsEnum;
import ru.bravazo.ticlib.client.widget.scroll.GuiHologramList;
import ru.bravazo.ticlib.client.widget.slider.GuiSliderHologram;
import ru.bravazo.ticlib.client.widget.text.GuiTextArea;
import ru.bravazo.ticlib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticlib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticlib.manager.network.MessageHologramSettings;

public class GuiHologram extends BaseGuiContainer {

	/**
	 * Taken from the tile in the constructor. Every callback changes this object, and sendPacket
	 * sends a copy of it.
	 */
	private final HologramSettings hologramSettings;
	private final TileEntityHologram tile = (TileEntityHologram) getContainer().getTileEntity();
	/**
	 * Hover zones are given relative to the panel origin. This one covers the same 8 by 9 area at
	 * 243,11 as the button numbered 10.
	 */
	private final HoveredWidget infoWidget = new HoveredWidget(243, 11, 8, 9);
	private final HoveredWidget sizeTextWidget = new HoveredWidget(12, 133, 30, 14);
	private GuiTextArea hologramTextArea;
	private GuiTextArea hologramTextSize;
	private GuiSliderHologram sliderShiftX;
	private GuiSliderHologram sliderShiftY;
	private ButtonHologramDisable buttonHologramDisable;
	private ButtonHologramSetDefaultShiftX buttonSetDefaultShiftX;
	private ButtonHologramSetDefaultShiftY buttonSetDefaultShiftY;
	private ButtonHologramDisableRotation buttonRotation;

	/**
	 * Default constructor.
	 *
	 * @param container
	 * 		Контейнер, который показывает доступные слоты, инвентарь игрока и позволяет взаимодействовать с ним
	 */
	public GuiHologram(BaseContainer<TileEntityHologram> container) {
		super(container);
		this.field_146999_f = 256;
		this.field_147000_g = 156;
		this.hologramSettings = tile.getHologramSettings();
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		Keyboard.enableRepeatEvents(true);
		this.hologramTextArea = new GuiTextArea(this.field_146289_q,
												this.field_147003_i + 12,
												this.field_147009_r + 22,
												232,
												105,
												10,
												false);
		this.hologramTextArea.setMaxGuiLength(37);
		this.hologramTextArea.setMaxStringLength(128);
		// The text area starts focused, so the escape or bound key does not close the screen while
		// the player is typing.
		this.hologramTextArea.setFocused(true);
		String[] data = this.hologramTextArea.getText();
		String[] text = tile.getHologramSettings().getHologramText();
		// Copies the lines the tile has, at most 10; the area was created with 10 empty lines.
		System.arraycopy(text, 0, data, 0, Math.min(text.length, 10));
		this.hologramTextSize = new GuiTextArea(this.field_146289_q,
												this.field_147003_i + 12,
												this.field_147009_r + 133,
												30,
												14,
												1,
												true);
		this.hologramTextSize.setMaxGuiLength(3);
		// Only one character fits, so any valid size is a single digit from 0 to 9, and this
		// matches the limit of 9 applied on close.
		this.hologramTextSize.setMaxStringLength(1);
		this.hologramTextSize.setFocused(false);
		this.hologramTextSize.writeText(String.valueOf(tile.getHologramSettings().getTextSize()));

		this.buttonHologramDisable = new ButtonHologramDisable(tile,
															   this.field_147003_i + 239,
															   this.field_147009_r + 132, button -> {
			hologramSettings.setEnabled(!tile.getHologramSettings().isEnabled());
			sendPacket();
		});
		this.func_189646_b(buttonHologramDisable);

		this.buttonRotation = new ButtonHologramDisableRotation(tile,
																this.field_147003_i + 230,
																this.field_147009_r + 132, button -> {
			hologramSettings.setEnabledRotation(!tile.getHologramSettings().isEnabledRotation());
			sendPacket();
		});
		this.func_189646_b(buttonRotation);

		this.sliderShiftX = new GuiSliderHologram(1, tile, this.field_147003_i + 47, this.field_147009_r + 132, tile.getHologramSettings().getShiftPosX(), button -> {
			// The slider value is cast to a byte. Anything outside -5 to 5 becomes 0, not the
			// nearest limit, so 7 gives 0.
			byte shiftX = (byte) sliderShiftX.getValueInt();
			if (shiftX > 5 || shiftX < -5) {
				shiftX = 0;
			}
			hologramSettings.setShiftPosX(shiftX);
			sendPacket();
		});
		this.func_189646_b(sliderShiftX);
		// The slider is set to the stored shift after it is built, so it opens at the saved
		// position.
		sliderShiftX.setValue(hologramSettings.getShiftPosX());
		this.sliderShiftY = new GuiSliderHologram(2, tile, this.field_147003_i + 47, this.field_147009_r + 142, tile.getHologramSettings().getShiftPosY(), button -> {
			byte shiftY = (byte) sliderShiftY.getValueInt();
			if (shiftY > 5 || shiftY < -5) {
				shiftY = 0;
			}
			hologramSettings.setShiftPosY(shiftY);
			sendPacket();
		});
		this.func_189646_b(sliderShiftY);
		sliderShiftY.setValue(hologramSettings.getShiftPosY());

		this.buttonSetDefaultShiftX = new ButtonHologramSetDefaultShiftX(tile,
																		 this.field_147003_i + 217,
																		 this.field_147009_r + 132, button -> {
			// The setting and the slider are both set to 0, so the slider does not show a stale
			// position after the packet is sent.
			hologramSettings.setShiftPosX((byte) 0);
			sliderShiftX.setValue(0.0);
			sendPacket();
		});
		this.func_189646_b(buttonSetDefaultShiftX);

		this.buttonSetDefaultShiftY = new ButtonHologramSetDefaultShiftY(tile,
																		 this.field_147003_i + 217,
																		 this.field_147009_r + 142, button -> {
			hologramSettings.setShiftPosY((byte) 0);
			sliderShiftY.setValue(0.0);
			sendPacket();
		});
		this.func_189646_b(buttonSetDefaultShiftY);

		// These two buttons are added only when this player capability flag is set. Button 10 lies
		// over the info hover zone.
		if (field_146297_k.field_71439_g.field_71075_bZ.field_75098_d) {
			this.func_189646_b(new StandardButton(10,
												  this.field_147003_i + 243,
												  this.field_147009_r + 11,
												  8,
												  9,
												  false,
												  null,
												  "",
												  "",
												  button -> field_146297_k.func_147108_a(new GuiHologramList(tile))
			));
			this.func_189646_b(new StandardButton(11,
												  this.field_147003_i + 246,
												  this.field_147009_r + 31,
												  6,
												  8,
												  true,
												  StateIconsEnum.SAVE,
												  "Сохранить голограмму",
												  "в конфиг.",
												  button -> field_146297_k.func_147108_a(new GuiHologramSaveInConfig(tile))
			));
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// Both boxes see every click, so focus can move from one to the other.
		if (hologramTextArea != null) {
			this.hologramTextArea.mouseClicked(mouseX, mouseY, mouseButton);
		}
		if (hologramTextSize != null) {
			this.hologramTextSize.mouseClicked(mouseX, mouseY, mouseButton);
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Because of the else-if, at most one tooltip is drawn, and the info zone is checked
		// first.
		if (infoWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
			drawSpecialHoveringText(getColorInfo(), mouseX, mouseY, field_146289_q);
		} else if (sizeTextWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
			List<String> text = new ArrayList<>();
			text.add("Максимальный размер текста: 9");
			drawHoveringText(text, mouseX, mouseY, field_146289_q);
		}
	}

	@NotNull
	private List<String> getColorInfo() {
		List<String> text = new ArrayList<>();
		text.add("Поддерживаемые коды:");
		text.add("§0&0Чёрный");
		text.add("§1&1Тёмно-синий");
		text.add("§2&2Тёмно-зелёный");
		text.add("§3&3Тёмно-голубой");
		text.add("§4&4Тёмно-красный");
		text.add("§5&5Тёмно-фиолетовый");
		text.add("§6&6Золотой");
		text.add("§7&7Серый");
		text.add("§8&8Тёмно-серый");
		text.add("§9&9Синий");
		text.add("§a&aЗелёный");
		text.add("§b&bГолубой");
		text.add("§c&cКрасный");
		text.add("§d&dФиолетовый");
		text.add("§e&eЖёлтый");
		text.add("§f&fБелый");
		text.add("&kМерцающий");
		text.add("§l&lЖирный");
		text.add("§m&mЗачёркнутый");
		text.add("§n&nПодчёркнутый");
		text.add("§o&oКурсив");
		text.add("§r&rСтандартный");
		text.add("&uПереливающийся");
		return text;
	}

	/**
	 * Draws a tooltip box sized to the list. The width is the widest line. The height is 8 for one
	 * line, plus 2 and then 10 for each further line, so the 24 colour lines give 8 + 2 + 230 =
	 * 240.
	 */
	protected void drawSpecialHoveringText(List<String> textList, int xPosition, int yPosition, FontRenderer fontRenderer) {
		if (!textList.isEmpty()) {
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			RenderHelper.func_74518_a();
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);

			int maxTextWidth = 0;

			for (String line : textList) {
				int textWidth = fontRenderer.func_78256_a(line);

				if (textWidth > maxTextWidth) {
					maxTextWidth = textWidth;
				}
			}

			int xOffset = xPosition + 12;
			int yOffset = yPosition - 12;
			int lineHeight = 8;

			if (textList.size() > 1) {
				lineHeight += 2 + (textList.size() - 1) * 10;
			}

			int windowWidth = this.field_146294_l;
			int windowHeight = this.field_146295_m;

			// If the box would pass the right edge, it flips to the cursor's left, to x - 16 -
			// width.
			if (xOffset + maxTextWidth > windowWidth) {
				xOffset -= 28 + maxTextWidth;
			}

			// Only the bottom is clamped, with 6 px kept clear, so a list taller than the window
			// still runs off the top.
			if (yOffset + lineHeight + 6 > windowHeight) {
				yOffset = windowHeight - lineHeight - 6;
			}

			// A z level of 300 for this screen and its item renderer lifts the box above rendered
			// items. Both go back to 0 after the text is drawn.
			this.field_73735_i = 300.0f;
			this.field_146296_j.field_77023_b = 300.0f;
			int backgroundColor = new Color(66, 54, 40).getRGB();
			this.func_73733_a(xOffset - 3, yOffset - 4, xOffset + maxTextWidth + 3, yOffset - 3, backgroundColor, backgroundColor);
			this.func_73733_a(xOffset - 3, yOffset + lineHeight + 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 4, backgroundColor, backgroundColor);
			this.func_73733_a(xOffset - 3, yOffset - 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 3, backgroundColor, backgroundColor);
			this.func_73733_a(xOffset - 4, yOffset - 3, xOffset - 3, yOffset + lineHeight + 3, backgroundColor, backgroundColor);
			this.func_73733_a(xOffset + maxTextWidth + 3, yOffset - 3, xOffset + maxTextWidth + 4, yOffset + lineHeight + 3, backgroundColor, backgroundColor);

			int borderColor = new Color(17, 14, 11).getRGB();
			// These four edges exactly cover the outer strips already filled with the background
			// colour, which leaves a darker ring around the box.
			this.func_73733_a(xOffset - 4, yOffset - 3, xOffset - 3, yOffset + lineHeight + 3, borderColor, borderColor);
			this.func_73733_a(xOffset + maxTextWidth + 3, yOffset - 3, xOffset + maxTextWidth + 4, yOffset + lineHeight + 3, borderColor, borderColor);
			this.func_73733_a(xOffset - 3, yOffset - 4, xOffset + maxTextWidth + 3, yOffset - 3, borderColor, borderColor);
			this.func_73733_a(xOffset - 3, yOffset + lineHeight + 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 4, borderColor, borderColor);

			for (int lineIndex = 0; lineIndex < textList.size(); ++lineIndex) {
				String lineText = textList.get(lineIndex);

				// The colour -1 has all bits set, which is opaque white, so the line's own § codes
				// decide its colour.
				fontRenderer.func_175063_a(lineText, xOffset, yOffset, -1);

				if (lineIndex == 0) {
					// The extra 2 px after the first line matches the +2 in lineHeight, which sets
					// the header apart.
					yOffset += 2;
				}

				yOffset += 10;
			}

			this.field_73735_i = 0.0f;
			this.field_146296_j.field_77023_b = 0.0f;
			// GL state is restored in the reverse order it was disabled.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			RenderHelper.func_74519_b();
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		}
	}


	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		bindTexture("ticlib", "gui_hologram");
		if (this.hologramTextArea != null) {
			this.hologramTextArea.drawTextBox();
		}
		if (this.hologramTextSize != null) {
			this.hologramTextSize.drawTextBox();
		}
		buttonHologramDisable.onUpdate();
		buttonSetDefaultShiftX.onUpdate();
		buttonSetDefaultShiftY.onUpdate();
		buttonRotation.onUpdate();
	}

	@Override
	protected void func_146284_a(@Nullable GuiButton button) {
		// Only GuiButtonBase instances are pressed. The null passed by the key handler does
		// nothing here.
		if (button instanceof GuiButtonBase) {
			((GuiButtonBase) button).onPress();
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		this.hologramTextArea.updateCursorCounter();
		this.hologramTextSize.updateCursorCounter();
	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
		// Closing commits the text lines to the settings before the final packet is sent.
		if (hologramTextArea != null && hologramTextArea.getText() != null) {
			hologramSettings.setHologramText(hologramTextArea.getText());
		}
		if (hologramTextSize != null && hologramTextSize.getText() != null) {
			String text = hologramTextSize.getText()[0];
			try {
				// A non-digit such as "a" makes parseInt throw, which leaves the size unchanged
				// and shows an error toast for 5000. An empty box also throws, but no toast is
				// shown.
				int textSize = Integer.parseInt(text);
				if (textSize > 9) {
					textSize = 9;
				}
				hologramSettings.setTextSize(textSize);
			} catch (Throwable e) {
				if (!text.isEmpty()) {
					SimpleToast.addOrUpdate(SimpleToast.Icon.INFO,
											SimpleToast.Type.ERROR,
											new TextComponentString("Ошибка!"),
											new TextComponentString("Вводите только цифры."),
											5000);
				}
			}
		}
		// The packet is sent even if parsing failed, and it then carries the previous size.
		sendPacket();
		super.func_146281_b();
	}

	private void sendPacket() {
		// The message pairs a copy of the settings with the tile's func_174877_v value.
		TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(hologramSettings.copy(), tile.func_174877_v()));
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Only the text area's focus blocks the close call here. Keys go first to the text area,
		// then to the size box, and only otherwise to the superclass.
		if ((keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) && (hologramTextArea == null || !hologramTextArea.isFocused())) {
			this.func_146284_a(null);
		}
		if (hologramTextArea != null && hologramTextArea.isFocused()) {
			this.hologramTextArea.textAreaKeyTyped(typedChar, keyCode);
		} else if (hologramTextSize != null && hologramTextSize.isFocused()) {
			this.hologramTextSize.textAreaKeyTyped(typedChar, keyCode);
		} else {
			super.func_73869_a(typedChar, keyCode);
		}
	}
}
