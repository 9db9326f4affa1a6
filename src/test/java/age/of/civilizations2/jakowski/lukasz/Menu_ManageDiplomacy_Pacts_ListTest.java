package age.of.civilizations2.jakowski.lukasz;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The editor's pacts list. On the shipped data civ 1 holds pacts with civ 2 (12 turns) and civ 4
 * (30 turns); each row is a slider (even index) and a remove button (odd index).
 */
class Menu_ManageDiplomacy_Pacts_ListTest {
	@Test
	void pressingARowSliderWritesThatPairsTurns() {
		TestGame.open(null, 720, "pacts", 1);
		SliderMenu list = CFG.menuManager.manageDiplomacy_Pacts_List;
		assertTrue(list.getVisible());
		assertEquals(4, list.getMenuElementsSize());

		TestGame.press(list, 2, 0);
		assertEquals(1, CFG.game.getCivNonAggressionPact(1, 4));
		assertEquals(12, CFG.game.getCivNonAggressionPact(1, 2));
	}

	@Test
	void removeEndsThePactAndTheRebuiltListIsARowShorter() {
		TestGame.open(null, 720, "pacts", 1);
		TestGame.press(CFG.menuManager.manageDiplomacy_Pacts_List, 1, 1);
		assertEquals(0, CFG.game.getCivNonAggressionPact(1, 2));
		assertEquals(30, CFG.game.getCivNonAggressionPact(1, 4));
		SliderMenu list = CFG.menuManager.manageDiplomacy_Pacts_List;
		assertTrue(list.getVisible());
		assertEquals(2, list.getMenuElementsSize());
		assertEquals(30, list.getMenuElement(0).getCurrent());
	}

	@Test
	void noCivChosenListsNothing() {
		TestGame.open(null, 720, "pacts", 0);
		assertEquals(0, CFG.menuManager.manageDiplomacy_Pacts_List.getMenuElementsSize());
	}

	/**
	 * Civ 1 in pact with civs 2 to 9: eight rows do not fit a 400 pixel high window, so the list
	 * scrolls, and a press lands on the row shown under the mouse.
	 */
	@Test
	void pressesLandOnTheRowScrolledUnderTheMouse() {
		StringBuilder sData = new StringBuilder("civ;None;0\nplayer;1\n");
		for (int i = 1; i <= 9; ++i) {
			sData.append("civ;Civ").append(i).append(";10\n").append(i > 1 ? "nap;1;" + i + ";5\n" : "");
		}
		TestGame.open(sData.toString(), 400, "pacts", 1);
		SliderMenu list = CFG.menuManager.manageDiplomacy_Pacts_List;
		final int iX = list.getPosX() + list.getMenuElement(1).getPosX() + 1;
		final int iY = list.getPosY() + list.getHeight() - CFG.PADDING - list.getMenuElement(1).getHeight() / 2;

		// Unscrolled, the lowest row shown is the fourth, civ 5.
		CFG.menuManager.touchDown(iX, iY, 0, 0);
		assertEquals(0, CFG.game.getCivNonAggressionPact(1, 5));
		assertEquals(5, CFG.game.getCivNonAggressionPact(1, 9));

		CFG.menuManager.mouseMoved(iX, iY);
		CFG.menuManager.scrolled(0F, 100F);
		CFG.menuManager.touchDown(iX, iY, 0, 0);
		assertEquals(0, CFG.game.getCivNonAggressionPact(1, 9));
		assertEquals(5, CFG.game.getCivNonAggressionPact(1, 8));
	}
}
