/*
 * Draws one line of text as a part of a hover row, in neutral grey unless a colour is given. The
 * text is measured once, in the constructor, at fontMain's scale at that time. getWidth and
 * getHeight truncate that float size to whole pixels for the row's layout.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class MenuElement_Hover_v2_Element_Type_Text extends MenuElement_Hover_v2_Element_Type {
	private final String sText;
	private final Color color;
	private final GlyphLayout layout;

	protected MenuElement_Hover_v2_Element_Type_Text(String sText) {
		this(sText, CFG.COLOR_TEXT_MODIFIER_NEUTRAL);
	}

	protected MenuElement_Hover_v2_Element_Type_Text(String sText, Color color) {
		this.sText = sText;
		this.color = color;
		this.layout = new GlyphLayout(CFG.fontMain, sText);
	}

	@Override
	protected int getWidth() {
		return (int) layout.width;
	}

	@Override
	protected int getHeight() {
		return (int) layout.height;
	}

	@Override
	protected void draw(SpriteBatch batch, int iPosX, int iPosY) {
		// No height offset is needed, since CFG.drawText already puts the text's top at y.
		CFG.drawText(batch, sText, iPosX, iPosY, color);
	}
}
