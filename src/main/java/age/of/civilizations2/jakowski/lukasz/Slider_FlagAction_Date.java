/*
 * "text: N" over a bar whose left part, up to N within min..max, is filled with getColorLEFT().
 * A press or drag sets N from where it lands on the bar.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Slider_FlagAction_Date extends MenuElement {
	private final int iMin;
	private final int iMax;
	private final float fAlpha;

	protected Slider_FlagAction_Date(String sText, int iPosX, int iPosY, int iWidth, int iHeight, int iMin, int iMax, int iCurrent, float fAlpha) {
		super(sText, CFG.PADDING, iPosX, iPosY, iWidth, iHeight, true);
		this.iMin = iMin;
		this.iMax = iMax;
		this.fAlpha = fAlpha;
		setCurrent(iCurrent);
	}

	protected Color getColorLEFT() {
		return new Color(CFG.COLOR_TEXT_MODIFIER_POSITIVE.r, CFG.COLOR_TEXT_MODIFIER_POSITIVE.g, CFG.COLOR_TEXT_MODIFIER_POSITIVE.b, fAlpha);
	}

	protected int getSliderHeight() {
		return CFG.PADDING;
	}

	/**
	 * Keeps the value within min..max.
	 */
	@Override
	protected void setCurrent(int iCurrent) {
		super.setCurrent(Math.max(iMin, Math.min(iMax, iCurrent)));
	}

	/**
	 * Sets the value from a press or drag iPosX pixels right of the slider's left edge.
	 */
	protected final void setCurrentFromPosition(int iPosX) {
		setCurrent(iMin + Math.round((float) (iMax - iMin) * iPosX / getWidth()));
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		drawBackground(batch, offX, offY, bHover);
		final int iBarY = getPosY() + getHeight() - getSliderHeight() - CFG.PADDING + offY;
		CFG.drawRect(batch, getPosX() + offX, iBarY, getWidth(), getSliderHeight(), new Color(0F, 0F, 0F, 0.6F));
		CFG.drawRect(batch, getPosX() + offX, iBarY, getWidth() * (getCurrent() - iMin) / (iMax - iMin), getSliderHeight(), getColorLEFT());
		drawText(batch, offX, offY, bHover);
	}

	@Override
	protected void drawText(SpriteBatch batch, int offX, int offY, boolean bHover) {
		CFG.drawText(batch, getText() + ": " + getCurrent(), getPosX() + getTextPos() + offX, getPosY() + (getHeight() - getSliderHeight() - CFG.PADDING - getTextHeight()) / 2 + offY, getColor(bHover));
	}
}
