/*
 * One element of a SliderMenu, placed relative to the menu's top-left. draw and drawText get the
 * menu's own top-left as offX, offY.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

abstract class MenuElement {
	private String sText;
	private int iTextWidth;
	private int iTextHeight;
	// x of the text within the element; -1 centres it.
	private final int iTextPos;
	private final int iPosX;
	private final int iPosY;
	private final int iWidth;
	private final int iHeight;
	private final boolean bClickable;
	private boolean bVisible = true;
	private int iCurrent = 0;
	// What buildElementHover made, shown while the mouse rests on the element; null for none.
	protected MenuElement_Hover_v2 menuElementHover = null;

	protected MenuElement(String sText, int iTextPos, int iPosX, int iPosY, int iWidth, int iHeight, boolean bClickable) {
		this.iTextPos = iTextPos;
		this.iPosX = iPosX;
		this.iPosY = iPosY;
		this.iWidth = iWidth;
		this.iHeight = iHeight;
		this.bClickable = bClickable;
		this.sText = sText;
		// Measured at fontMain's scale 1.
		GlyphLayout layout = new GlyphLayout(CFG.fontMain, sText);
		iTextWidth = (int) layout.width;
		iTextHeight = (int) layout.height;
	}

	protected abstract void draw(SpriteBatch batch, int offX, int offY, boolean bHover);

	/**
	 * Fills the element with a dark box, lighter under the mouse and fainter when not clickable.
	 */
	protected final void drawBackground(SpriteBatch batch, int offX, int offY, boolean bHover) {
		CFG.drawRect(batch, getPosX() + offX, getPosY() + offY, getWidth(), getHeight(), bHover ? new Color(0.22F, 0.24F, 0.3F, 0.95F) : new Color(0.1F, 0.11F, 0.14F, getClickable() ? 0.9F : 0.5F));
	}

	protected void drawText(SpriteBatch batch, int offX, int offY, boolean bHover) {
		CFG.drawText(batch, getText(), getPosX() + (getTextPos() < 0 ? (getWidth() - getTextWidth()) / 2 : getTextPos()) + offX, getPosY() + (getHeight() - getTextHeight()) / 2 + offY, getColor(bHover));
	}

	protected Color getColor(boolean bHover) {
		return !getClickable() ? Color.GRAY : bHover ? Color.WHITE : CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE;
	}

	/**
	 * Sets menuElementHover; elements without a hover leave it null.
	 */
	protected void buildElementHover() {
		menuElementHover = null;
	}

	/**
	 * Id of the sound a click plays, -1 for none.
	 */
	protected int getSFX() {
		return -1;
	}

	protected boolean getClickable() {
		return bClickable;
	}

	protected int getPosX() {
		return iPosX;
	}

	protected int getPosY() {
		return iPosY;
	}

	protected int getWidth() {
		return iWidth;
	}

	protected int getHeight() {
		return iHeight;
	}

	protected String getText() {
		return sText;
	}

	protected final int getTextWidth() {
		return iTextWidth;
	}

	protected final int getTextHeight() {
		return iTextHeight;
	}

	protected int getTextPos() {
		return iTextPos;
	}

	protected int getCurrent() {
		return iCurrent;
	}

	protected void setCurrent(int iCurrent) {
		this.iCurrent = iCurrent;
	}

	protected final boolean getVisible() {
		return bVisible;
	}

	protected final void setVisible(boolean bVisible) {
		this.bVisible = bVisible;
	}
}
