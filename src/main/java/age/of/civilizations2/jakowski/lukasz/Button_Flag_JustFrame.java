/*
 * An empty flag frame.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_Flag_JustFrame extends MenuElement {
	protected Button_Flag_JustFrame(int iPosX, int iPosY, boolean bClickable) {
		super("", -1, iPosX, iPosY, CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT, bClickable);
	}

	@Override
	protected void draw(SpriteBatch batch, int offX, int offY, boolean bHover) {
		batch.setColor(CFG.COLOR_FLAG_FRAME);
		// Passes y minus the frame image's height because Image.draw adds that height back, so the
		// frame's top lands on getPosY() + offY; the image is stretched to the element's
		// flag-sized box.
		ImageManager.getImage(Images.flag_rect).draw(batch, getPosX() + offX, getPosY() - ImageManager.getImage(Images.flag_rect).getHeight() + offY, getWidth(), getHeight());
		// Resets the tint so later draws in the same batch are not coloured like the frame.
		batch.setColor(Color.WHITE);
	}
}
