/*
 * A small remove button.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_Menu_Remove extends MenuElement {
	protected Button_Menu_Remove(int iPosX, int iPosY, int iWidth, int iHeight, boolean bClickable) {
		// The label is "X" with text position -1, so drawText centres it in the element.
		super("X", -1, iPosX, iPosY, iWidth, iHeight, bClickable);
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		// The background lights up under the mouse even when the element is not clickable.
		drawBackground(batch, offX, offY, bHover);
		drawText(batch, offX, offY, bHover);
	}
}
