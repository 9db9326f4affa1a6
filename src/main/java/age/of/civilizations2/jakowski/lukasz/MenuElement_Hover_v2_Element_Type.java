/*
 * One part of a hover row; draw puts its top-left at posX, posY.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

abstract class MenuElement_Hover_v2_Element_Type {
	protected abstract int getWidth();

	protected abstract int getHeight();

	protected abstract void draw(SpriteBatch batch, int iPosX, int iPosY);
}
