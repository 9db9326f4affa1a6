/*
 * A text button; drawn dimmed when it is not clickable, and then a click does nothing.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_FlagActionSliderStyle extends MenuElement {
	protected Button_FlagActionSliderStyle(String sText, int iTextPos, int iPosX, int iPosY, int iWidth, boolean bClickable) {
		super(sText, iTextPos, iPosX, iPosY, iWidth, CFG.BUTTON_HEIGHT, bClickable);
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		drawBackground(batch, offX, offY, bHover && getClickable());
		drawText(batch, offX, offY, bHover);
	}
}
