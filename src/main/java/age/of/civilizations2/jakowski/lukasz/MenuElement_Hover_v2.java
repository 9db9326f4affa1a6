/*
 * A box of rows drawn beside the mouse while it rests on an element.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.List;

class MenuElement_Hover_v2 {
	private final List<MenuElement_Hover_v2_Element2> lRows;

	protected MenuElement_Hover_v2(List<MenuElement_Hover_v2_Element2> lRows) {
		this.lRows = lRows;
	}

	/**
	 * Draws the box below and right of the mouse, moved left or up where it would leave the screen.
	 */
	protected final void draw(SpriteBatch batch, int iMouseX, int iMouseY) {
		int iWidth = 0;
		int iHeight = CFG.PADDING;
		for (MenuElement_Hover_v2_Element2 row : lRows) {
			iWidth = Math.max(iWidth, row.getWidth() + CFG.PADDING * 2);
			iHeight += row.getHeight() + CFG.PADDING;
		}
		final int iPosX = Math.min(iMouseX + CFG.PADDING * 2, CFG.GAME_WIDTH - iWidth);
		int iPosY = Math.min(iMouseY + CFG.PADDING * 2, CFG.GAME_HEIGHT - iHeight);
		CFG.drawRect(batch, iPosX, iPosY, iWidth, iHeight, new Color(0.05F, 0.05F, 0.07F, 0.92F));
		for (MenuElement_Hover_v2_Element2 row : lRows) {
			iPosY += CFG.PADDING;
			row.draw(batch, iPosX + CFG.PADDING, iPosY);
			iPosY += row.getHeight();
		}
	}
}
