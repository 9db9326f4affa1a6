/*
 * A blank (white) placeholder texture. The callers pass y - getHeight(), and every draw adds the
 * height back, so the image's top lands on the y they meant.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Image {
	private final Texture texture;

	protected Image(int iWidth, int iHeight) {
		Pixmap pixmap = new Pixmap(iWidth, iHeight, Pixmap.Format.RGBA8888);
		pixmap.setColor(1F, 1F, 1F, 1F);
		pixmap.fill();
		texture = new Texture(pixmap);
		texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
		pixmap.dispose();
	}

	protected final int getWidth() {
		return texture.getWidth();
	}

	protected final int getHeight() {
		return texture.getHeight();
	}

	protected final void draw(SpriteBatch batch, int posX, int posY) {
		draw(batch, posX, posY, getWidth(), getHeight());
	}

	protected final void draw(SpriteBatch batch, int posX, int posY, int width) {
		draw(batch, posX, posY, width, getHeight());
	}

	protected final void draw(SpriteBatch batch, int posX, int posY, int width, int height) {
		draw(batch, posX, posY, width, height, false, false);
	}

	/**
	 * Stretches the image to width x height. The camera is y-down, so the texture is flipped
	 * vertically once more to stand upright.
	 */
	protected final void draw(SpriteBatch batch, int posX, int posY, int width, int height, boolean flipX, boolean flipY) {
		batch.draw(texture, posX, posY + getHeight(), width, height, 0, 0, getWidth(), getHeight(), flipX, !flipY);
	}

	protected final void draw2(SpriteBatch batch, int posX, int posY, int width, int height) {
		draw2(batch, posX, posY, width, height, false, false);
	}

	/**
	 * Fills width x height with the image from its top-left, repeating it where the area is larger.
	 */
	protected final void draw2(SpriteBatch batch, int posX, int posY, int width, int height, boolean flipX, boolean flipY) {
		batch.draw(texture, posX, posY + getHeight(), width, height, 0, 0, width, height, flipX, !flipY);
	}
}
