/*
 * Draws one image as a part of a hover row, with blank padding on its left and right. getWidth
 * counts both pads, so the row starts the next part after the right pad, while getHeight is the
 * image's height alone. draw shifts right by the left pad and passes y minus the height, which
 * Image.draw adds back.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class MenuElement_Hover_v2_Element_Type_Image extends MenuElement_Hover_v2_Element_Type {
	private final Image image;
	private final int iPadLeft;
	private final int iPadRight;

	protected MenuElement_Hover_v2_Element_Type_Image(int iImageID, int iPadLeft, int iPadRight) {
		// Looks the image up by its Images id in ImageManager.
		this(ImageManager.getImage(iImageID), iPadLeft, iPadRight);
	}

	protected MenuElement_Hover_v2_Element_Type_Image(Image image, int iPadLeft, int iPadRight) {
		this.image = image;
		this.iPadLeft = iPadLeft;
		this.iPadRight = iPadRight;
	}

	@Override
	protected int getWidth() {
		return iPadLeft + image.getWidth() + iPadRight;
	}

	@Override
	protected int getHeight() {
		return image.getHeight();
	}

	@Override
	protected void draw(SpriteBatch batch, int iPosX, int iPosY) {
		image.draw(batch, iPosX + iPadLeft, iPosY - image.getHeight());
	}
}
