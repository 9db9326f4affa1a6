/*
 * A short message at the bottom of the screen, drawn until its time in view has passed.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Toast {
	private String sText = "";
	private GlyphLayout layout;
	private Color color = Color.WHITE;
	/**
	 * Start time in milliseconds, set by setInView; the toast shows for iTimeInView ms from here.
	 */
	private long lTime = 0L;
	/**
	 * Zero until setTimeInView is called, and with zero, draw shows nothing even right after
	 * setInView.
	 */
	private int iTimeInView = 0;

	protected final void setInView(String sText, Color color) {
		this.sText = sText;
		this.layout = new GlyphLayout(CFG.fontMain, sText);
		this.color = color;
		this.lTime = System.currentTimeMillis();
	}

	protected final void setTimeInView(int iTimeInView) {
		this.iTimeInView = iTimeInView;
	}

	protected final void draw(SpriteBatch batch) {
		// Before any setInView, lTime is 0, so this test fails and the null layout is never read.
		if (System.currentTimeMillis() < lTime + iTimeInView) {
			// The box is the text width plus two paddings each side, centred: text 100 px with
			// PADDING 5 gives a 120 px box at (GAME_WIDTH - 120) / 2.
			final int iWidth = (int) layout.width + CFG.PADDING * 4;
			final int iPosY = CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT * 2;
			CFG.drawRect(batch, (CFG.GAME_WIDTH - iWidth) / 2, iPosY, iWidth, (int) layout.height + CFG.PADDING * 2, new Color(0.05F, 0.05F, 0.07F, 0.9F));
			CFG.drawText(batch, sText, (CFG.GAME_WIDTH - (int) layout.width) / 2, iPosY + CFG.PADDING, color);
		}
	}
}
