/*
 * One row of a hover box: its parts side by side, each centred on the row's height.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

class MenuElement_Hover_v2_Element2 {
	private final List<MenuElement_Hover_v2_Element_Type> lParts;

	/**
	 * Copies the list, which the callers clear right after.
	 */
	protected MenuElement_Hover_v2_Element2(List<MenuElement_Hover_v2_Element_Type> lParts) {
		this.lParts = new ArrayList<>(lParts);
	}

	protected final int getWidth() {
		int iWidth = 0;
		for (MenuElement_Hover_v2_Element_Type part : lParts) {
			iWidth += part.getWidth();
		}
		return iWidth;
	}

	protected final int getHeight() {
		int iHeight = 0;
		for (MenuElement_Hover_v2_Element_Type part : lParts) {
			iHeight = Math.max(iHeight, part.getHeight());
		}
		return iHeight;
	}

	protected final void draw(SpriteBatch batch, int iPosX, int iPosY) {
		final int iHeight = getHeight();
		for (MenuElement_Hover_v2_Element_Type part : lParts) {
			part.draw(batch, iPosX, iPosY + (iHeight - part.getHeight()) / 2);
			iPosX += part.getWidth();
		}
	}
}
