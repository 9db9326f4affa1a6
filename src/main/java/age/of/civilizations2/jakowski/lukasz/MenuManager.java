/*
 * Holds the in-game diplomacy dialogs and the editor's pacts list, draws the visible ones with the
 * top bar, the hover box and the toast, and hands mouse input to the menu under the mouse. A press
 * on a clickable element plays its sound and runs the menu's actionElement; a slider first takes
 * its value from where it is pressed or dragged.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Locale;

/**
 * Set as the input processor in DiplomacyGame.create. Each handler returns true when the event
 * landed on a menu.
 */
class MenuManager extends InputAdapter {
	// The dialogs start hidden and are rebuilt on a civ when opened.
	protected Menu_InGame_NonAggressionPact inGame_NonAggressionPact = new Menu_InGame_NonAggressionPact();
	protected Menu_InGame_DefensivePact inGame_DefensivePact = new Menu_InGame_DefensivePact();
	protected Menu_ManageDiplomacy_Pacts_List manageDiplomacy_Pacts_List = new Menu_ManageDiplomacy_Pacts_List();

	// Civ shown in the in-game top bar, -1 before updateInGame_TOP_All.
	private int iTopCivID = -1;
	/**
	 * Formatted by updateInGame_TOP_All, so it shows the balance as of that call.
	 */
	private String sTopDiplomacyPoints;
	/**
	 * Widths at fontMain's scale; drawTop uses them to lay the top bar out left to right.
	 */
	private int iTopNameWidth;
	private int iTopPointsWidth;

	private int iMouseX;
	private int iMouseY;
	/**
	 * The menu and element id of the last press on a clickable element. They are kept until
	 * touchUp, so drags keep going to that element even after the mouse leaves it.
	 */
	private SliderMenu pressedMenu;
	private int iPressedID;
	/**
	 * The menu whose iHoverID was last set, so the id can be cleared when the mouse moves
	 * elsewhere.
	 */
	private SliderMenu hoverMenu;
	private MenuElement_Hover_v2 menuElementHover;

	protected final void rebuildInGame_NonAggressionPact(int iCivID) {
		// Replaces the whole dialog object, so nothing the old one held carries over.
		inGame_NonAggressionPact = new Menu_InGame_NonAggressionPact(iCivID);
	}

	protected final void rebuildInGame_DefensivePact(int iCivID) {
		inGame_DefensivePact = new Menu_InGame_DefensivePact(iCivID);
	}

	protected final void rebuildManageDiplomacy_Pacts_List() {
		manageDiplomacy_Pacts_List = new Menu_ManageDiplomacy_Pacts_List();
		// The list takes its civ from CFG.MANAGE_DIPLOMACY_CUSTOMIZE_ALLIANCE_ID, which openMenu
		// sets before this call.
		manageDiplomacy_Pacts_List.setVisible(true);
	}

	/**
	 * Shows that civ's flag, name and diplomacy points in the in-game top bar.
	 */
	protected final void updateInGame_TOP_All(int iCivID) {
		iTopCivID = iCivID;
		// Points are kept in tenths, so 25 becomes "2.5". Locale.ENGLISH keeps the decimal
		// separator a dot on any system locale.
		sTopDiplomacyPoints = String.format(Locale.ENGLISH, "%.1f", CFG.game.getCiv(iCivID).getDiplomacyPoints() / 10F);
		iTopNameWidth = (int) new GlyphLayout(CFG.fontMain, CFG.game.getCiv(iCivID).getCivName()).width;
		iTopPointsWidth = (int) new GlyphLayout(CFG.fontMain, sTopDiplomacyPoints).width;
	}

	private SliderMenu[] getMenus() {
		// The order matters. getMenuUnder returns the first visible menu containing the point, so
		// where menus overlap the earlier one takes input, while draw paints them in this order,
		// leaving the later one on top.
		return new SliderMenu[] { inGame_NonAggressionPact, inGame_DefensivePact, manageDiplomacy_Pacts_List };
	}

	private SliderMenu getMenuUnder(int iX, int iY) {
		for (SliderMenu menu : getMenus()) {
			if (menu.getVisible() && menu.contains(iX, iY)) {
				return menu;
			}
		}
		return null;
	}

	protected final void draw(SpriteBatch batch) {
		// The "pacts" path in openMenu never calls updateInGame_TOP_All, so no top bar is drawn
		// there.
		if (iTopCivID >= 0) {
			drawTop(batch);
		}
		// Worked out each frame from the last mouse position; only this menu is drawn in its hover
		// state.
		final SliderMenu activeMenu = getMenuUnder(iMouseX, iMouseY);
		for (SliderMenu menu : getMenus()) {
			if (menu.getVisible()) {
				menu.draw(batch, 0, 0, menu == activeMenu);
			}
		}
		// The hover box and the toast come after the menus so they are drawn over them.
		if (menuElementHover != null) {
			menuElementHover.draw(batch, iMouseX, iMouseY);
		}
		CFG.toast.draw(batch);
	}

	private void drawTop(SpriteBatch batch) {
		final Image top = ImageManager.getImage(Images.top_left2);
		final Image icon = ImageManager.getImage(Images.top_diplomacy_points);
		// With the bar image 40 high and text 14 high, the text's top is at (40 - 14) / 2 = 13.
		final int iTextY = (top.getHeight() - CFG.TEXT_HEIGHT) / 2;

		batch.setColor(CFG.COLOR_CREATE_NEW_GAME_BOX_PLAYERS);
		// draw2 repeats the tinted image over the whole bar. The width is six paddings plus the
		// flag, name, points and icon widths: with a 60-wide name and 20-wide points, 36 + 27 + 60
		// + 20 + 14 = 157. Passing -height puts the bar's top at y 0.
		top.draw2(batch, 0, -top.getHeight(), CFG.PADDING * 6 + CFG.CIV_FLAG_WIDTH + iTopNameWidth + iTopPointsWidth + icon.getWidth(), top.getHeight());
		batch.setColor(Color.WHITE);
		// The flag is centred on the bar: (40 - 18) / 2 = 11, less 18 because Image.draw adds the
		// height back.
		CFG.game.getCiv(iTopCivID).getFlag().draw(batch, CFG.PADDING, (top.getHeight() - CFG.CIV_FLAG_HEIGHT) / 2 - CFG.CIV_FLAG_HEIGHT, CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
		CFG.drawText(batch, CFG.game.getCiv(iTopCivID).getCivName(), CFG.PADDING * 2 + CFG.CIV_FLAG_WIDTH, iTextY, Color.WHITE);
		// The points start two paddings after the name.
		CFG.drawText(batch, sTopDiplomacyPoints, CFG.PADDING * 4 + CFG.CIV_FLAG_WIDTH + iTopNameWidth, iTextY, CFG.COLOR_BUTTON_GAME_TEXT_ACTIVE);
		// The icon follows the points after one padding; the sixth padding is left as a margin on
		// the right.
		icon.draw(batch, CFG.PADDING * 5 + CFG.CIV_FLAG_WIDTH + iTopNameWidth + iTopPointsWidth, (top.getHeight() - icon.getHeight()) / 2 - icon.getHeight());
	}

	@Override
	public boolean touchDown(int iX, int iY, int iPointer, int iButton) {
		final SliderMenu menu = getMenuUnder(iX, iY);
		// -1 when there is no menu or no element at the point; the check below then skips the
		// press.
		final int iID = menu == null ? -1 : menu.getElementID(iX, iY);
		if (iID >= 0 && menu.getMenuElement(iID).getClickable()) {
			pressedMenu = menu;
			iPressedID = iID;
			// The sound plays before the action runs.
			SoundsManager.playSound(menu.getMenuElement(iID).getSFX());
			pressElement(iX);
		}
		// Updates the hover as well, so a press with no prior mouse move still highlights the
		// element.
		mouseMoved(iX, iY);
		// A press on an empty spot of a menu still counts as handled.
		return menu != null;
	}

	@Override
	public boolean touchDragged(int iX, int iY, int iPointer) {
		// Only a slider reacts to a drag: each drag event sets its value again and reruns
		// actionElement. A button acts once, on the press.
		if (pressedMenu != null && pressedMenu.getMenuElement(iPressedID) instanceof Slider_FlagAction_Date) {
			pressElement(iX);
		}
		mouseMoved(iX, iY);
		return pressedMenu != null;
	}

	@Override
	public boolean touchUp(int iX, int iY, int iPointer, int iButton) {
		// Ending a press runs no action; release only stops drags from reaching the element.
		pressedMenu = null;
		return false;
	}

	private void pressElement(int iX) {
		final MenuElement element = pressedMenu.getMenuElement(iPressedID);
		// The slider gets x relative to its own left edge: with the menu at x 300, the slider at
		// 20 in it and the mouse at 400, that is 80.
		if (element instanceof Slider_FlagAction_Date) {
			((Slider_FlagAction_Date) element).setCurrentFromPosition(iX - pressedMenu.getPosX() - element.getPosX());
		}
		// Runs after the slider value is set, so the action sees the new value.
		pressedMenu.actionElement(iPressedID);
	}

	/**
	 * Notes the element under the mouse and builds its hover when the mouse comes onto it.
	 */
	@Override
	public boolean mouseMoved(int iX, int iY) {
		iMouseX = iX;
		iMouseY = iY;
		final SliderMenu menu = getMenuUnder(iX, iY);
		final int iID = menu == null ? -1 : menu.getElementID(iX, iY);
		// The hover is rebuilt only when the menu or the element under the mouse changes, so
		// resting on one element does not rebuild it on every move.
		if (menu != hoverMenu || (menu != null && iID != menu.iHoverID)) {
			if (hoverMenu != null) {
				// Clears the old menu's highlighted element before switching to the new one.
				hoverMenu.iHoverID = -1;
			}
			hoverMenu = menu;
			// Cleared first, so a spot with no element leaves no hover box.
			menuElementHover = null;
			if (iID >= 0) {
				menu.iHoverID = iID;
				// buildElementHover sets the element's own field, which is then copied here; it
				// may be null.
				menu.getMenuElement(iID).buildElementHover();
				menuElementHover = menu.getMenuElement(iID).menuElementHover;
			}
		}
		return menu != null;
	}

	@Override
	public boolean scrolled(float fAmountX, float fAmountY) {
		final SliderMenu menu = getMenuUnder(iMouseX, iMouseY);
		if (menu != null) {
			// Each wheel step scrolls one button height, 42, with the wheel's sign flipped.
			menu.scrollBy((int) (-fAmountY * CFG.BUTTON_HEIGHT));
			// Reruns hover detection, because the content moved under the mouse while the mouse
			// stayed still.
			mouseMoved(iMouseX, iMouseY);
		}
		return menu != null;
	}
}
