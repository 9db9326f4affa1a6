/*
 * A menu of elements in a rectangle below its title. Element positions are relative to the menu's
 * top-left and move up with its scroll when the elements are taller than the menu.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import java.util.List;

abstract class SliderMenu {
	private SliderMenuTitle title;
	private int iPosX;
	private int iPosY;
	private int iWidth;
	private int iHeight;
	private List<MenuElement> lElements;
	private boolean bVisible;
	private boolean bScrollable;
	// How far the elements are scrolled up: 0 or negative.
	private int iScrollPosY = 0;
	// Index of the element under the mouse, -1 for none; set by MenuManager.
	protected int iHoverID = -1;

	protected final void initMenu(SliderMenuTitle title, int iPosX, int iPosY, int iWidth, int iHeight, List<MenuElement> lElements, boolean bVisible, boolean bScrollable) {
		this.title = title;
		this.iPosX = iPosX;
		this.iPosY = iPosY;
		this.iWidth = iWidth;
		this.iHeight = iHeight;
		this.lElements = lElements;
		this.bVisible = bVisible;
		this.bScrollable = bScrollable;
	}

	protected abstract void actionElement(int iID);

	protected abstract void updateLanguage();

	protected void draw(SpriteBatch batch, int offX, int offY, boolean bActive) {
		beginClip(batch, offX, offY, bActive);
		drawMenu(batch, offX, offY, bActive);
		endClip(batch, offX, offY, bActive);
	}

	/**
	 * Clips drawing to the menu's rectangle; the scissor takes y upwards from the screen's bottom.
	 */
	protected final void beginClip(SpriteBatch batch, int offX, int offY, boolean bActive) {
		batch.flush();
		ScissorStack.pushScissors(new Rectangle(getPosX() + offX, CFG.GAME_HEIGHT - getPosY() - offY, getWidth(), -getHeight()));
	}

	protected final void drawMenu(SpriteBatch batch, int offX, int offY, boolean bActive) {
		for (int i = 0; i < lElements.size(); ++i) {
			if (lElements.get(i).getVisible()) {
				lElements.get(i).draw(batch, getPosX() + offX, getPosY() + iScrollPosY + offY, bActive && i == iHoverID);
			}
		}
	}

	/**
	 * Ends the clip that beginClip, or the menu's own opening animation, pushed, then draws the
	 * title and the scroll position unclipped.
	 */
	protected final void endClip(SpriteBatch batch, int offX, int offY, boolean bActive) {
		batch.flush();
		// A clip of no size is never pushed, as in the animation's first millisecond.
		if (ScissorStack.peekScissors() != null) {
			ScissorStack.popScissors();
		}
		title.draw(batch, offX, getPosX(), getPosY(), getWidth(), bActive);
		drawScrollPos(batch, offX, offY, bActive);
	}

	/**
	 * Draws a bar at the right edge showing which part of the elements is in view, when they are
	 * taller than the menu.
	 */
	protected void drawScrollPos(SpriteBatch batch, int offX, int offY, boolean bActive) {
		if (getElementsHeight() > getHeight()) {
			CFG.drawRect(batch, getPosX() + getWidth() - CFG.PADDING / 2 + offX, getPosY() + offY, CFG.PADDING / 2, getHeight(), new Color(0F, 0F, 0F, 0.5F));
			CFG.drawRect(batch, getPosX() + getWidth() - CFG.PADDING / 2 + offX, getPosY() - iScrollPosY * getHeight() / getElementsHeight() + offY, CFG.PADDING / 2, getHeight() * getHeight() / getElementsHeight(), CFG.COLOR_FLAG_FRAME);
		}
	}

	/**
	 * Height from the menu's top to one padding below its lowest element.
	 */
	private int getElementsHeight() {
		int iElementsHeight = 0;
		for (MenuElement element : lElements) {
			iElementsHeight = Math.max(iElementsHeight, element.getPosY() + element.getHeight() + CFG.PADDING);
		}
		return iElementsHeight;
	}

	/**
	 * Moves the elements up (negative) or down by iBy pixels, no further than their ends allow.
	 */
	protected final void scrollBy(int iBy) {
		if (bScrollable) {
			iScrollPosY = Math.max(Math.min(0, getHeight() - getElementsHeight()), Math.min(0, iScrollPosY + iBy));
		}
	}

	/**
	 * Index of the visible element under the screen point, counting the scroll, or -1. Where
	 * elements overlap, the one drawn last, on top, is found.
	 */
	protected final int getElementID(int iMouseX, int iMouseY) {
		for (int i = lElements.size() - 1; i >= 0; --i) {
			MenuElement element = lElements.get(i);
			int iX = iMouseX - getPosX() - element.getPosX();
			int iY = iMouseY - getPosY() - iScrollPosY - element.getPosY();
			if (element.getVisible() && iX >= 0 && iX < element.getWidth() && iY >= 0 && iY < element.getHeight()) {
				return i;
			}
		}
		return -1;
	}

	protected final boolean contains(int iX, int iY) {
		return iX >= getPosX() && iX < getPosX() + getWidth() && iY >= getPosY() && iY < getPosY() + getHeight();
	}

	protected final int getPosX() {
		return iPosX;
	}

	protected final int getPosY() {
		return iPosY;
	}

	protected final int getWidth() {
		return iWidth;
	}

	protected final int getHeight() {
		return iHeight;
	}

	protected final SliderMenuTitle getTitle() {
		return title;
	}

	protected final MenuElement getMenuElement(int i) {
		return lElements.get(i);
	}

	protected final int getMenuElementsSize() {
		return lElements.size();
	}

	protected final boolean getVisible() {
		return bVisible;
	}

	protected void setVisible(boolean bVisible) {
		this.bVisible = bVisible;
	}
}
