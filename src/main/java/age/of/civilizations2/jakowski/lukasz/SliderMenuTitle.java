/*
 * The title band drawn above a SliderMenu.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class SliderMenuTitle {
	private String sText;
	private int iTextWidth;
	private int iTextHeight;
	private final int iHeight;
	// Not used in drawing.
	private final boolean bFlag1;
	private final boolean bFlag2;

	protected SliderMenuTitle(String sText, int iHeight, boolean bFlag1, boolean bFlag2) {
		this.iHeight = iHeight;
		this.bFlag1 = bFlag1;
		this.bFlag2 = bFlag2;
		setText(sText);
	}

	/**
	 * Fills the band of getHeight() above the menu and centres the text in it.
	 */
	protected void draw(SpriteBatch batch, int offX, int menuX, int menuY, int menuWidth, boolean bActive) {
		CFG.drawRect(batch, menuX + offX, menuY - getHeight(), menuWidth, getHeight(), CFG.COLOR_CREATE_NEW_GAME_BOX_PLAYERS);
		CFG.drawText(batch, getText(), menuX + offX + (menuWidth - getTextWidth()) / 2, menuY - getHeight() + (getHeight() - getTextHeight()) / 2, Color.WHITE);
	}

	protected final String getText() {
		return sText;
	}

	/**
	 * Sets the text and measures it at fontMain's scale 1; the text may be null until the menu's
	 * updateLanguage sets it.
	 */
	protected final void setText(String sText) {
		this.sText = sText;
		if (sText != null) {
			GlyphLayout layout = new GlyphLayout(CFG.fontMain, sText);
			iTextWidth = (int) layout.width;
			iTextHeight = (int) layout.height;
		}
	}

	protected final int getHeight() {
		return iHeight;
	}

	protected final int getTextWidth() {
		return iTextWidth;
	}

	protected final int getTextHeight() {
		return iTextHeight;
	}
}
