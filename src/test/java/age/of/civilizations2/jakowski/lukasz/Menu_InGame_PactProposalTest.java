/*
 * Drives the non-aggression and defensive pact dialogs through MenuManager's mouse and touch input
 * on the shipped data. Each test reopens the dialog for civ 2 with TestGame.open, which reloads
 * the game and spies the toast, so points and received proposals start fresh. Send must queue one
 * proposal with the slider's turns, take the cost, hide the dialog and show a toast. Cancel and an
 * unaffordable Send change nothing. The slider test follows a press and drags to values clamped to
 * the range.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.mockito.Mockito;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

/**
 * Both in-game dialogs on the shipped data: the player is Aurelia (civ 1, 25 tenths), the target
 * Borealis (civ 2). Elements: 0 opinion header, 1 turns slider, 2 Cancel, 3 Send.
 */
class Menu_InGame_PactProposalTest {
	private static SliderMenu open(String sMenu) {
		TestGame.open(null, 720, sMenu, 2);
		return sMenu.equals("nap") ? CFG.menuManager.inGame_NonAggressionPact : CFG.menuManager.inGame_DefensivePact;
	}

	@ParameterizedTest
	@CsvSource({ "nap, NonAggressionPact, 8, 1, -0.8", "defensive, DefensivePact, 10, 30, -1.0" })
	void sendProposesTheSliderValueAndPaysTheCostOnItsHover(String sMenu, String sKind, int iCost, int iMinTurns, String sHoverCost) {
		SliderMenu menu = open(sMenu);
		// Pressing at the slider's left edge sets its minimum, which the proposal later carries as
		// iMinTurns.
		TestGame.press(menu, 1, 0);

		MenuElement send = menu.getMenuElement(3);
		CFG.menuManager.mouseMoved(menu.getPosX() + send.getPosX() + 1, menu.getPosY() + send.getPosY() + 1);
		// The font is spied only after loading and just before drawing, so the verifications see
		// this draw's text calls.
		CFG.fontMain = Mockito.spy(CFG.fontMain);
		CFG.menuManager.draw(Mockito.mock(SpriteBatch.class));
		verify(CFG.fontMain).draw(any(), eq("Borealis"), anyFloat(), anyFloat());
		// Hovering over Send shows its cost in tenths as a negative number: 8 is drawn as -0.8.
		verify(CFG.fontMain).draw(any(), eq(sHoverCost), anyFloat(), anyFloat());

		TestGame.press(menu, 3, 1);
		assertEquals(1, CFG.game.getCiv(2).getReceivedProposals().size());
		DiplomacyProposal proposal = CFG.game.getCiv(2).getReceivedProposals().get(0);
		assertEquals(sKind, proposal.sKind);
		assertEquals(1, proposal.iFromCivID);
		assertEquals(iMinTurns, proposal.iTurns);
		assertEquals(25 - iCost, CFG.game.getCiv(1).getDiplomacyPoints());
		assertFalse(menu.getVisible());
		verify(CFG.toast).setInView("Sent!", CFG.COLOR_TEXT_MODIFIER_POSITIVE);
	}

	@ParameterizedTest
	@CsvSource({ "nap", "defensive" })
	void cancelHidesAndSendsNothing(String sMenu) {
		SliderMenu menu = open(sMenu);
		TestGame.press(menu, 2, 1);
		assertFalse(menu.getVisible());
		assertTrue(CFG.game.getCiv(2).getReceivedProposals().isEmpty());
		assertEquals(25, CFG.game.getCiv(1).getDiplomacyPoints());
		verify(CFG.toast, never()).setInView(anyString(), any());
	}

	@ParameterizedTest
	@CsvSource({ "nap, 7", "defensive, 9" })
	void sendDoesNothingUnderItsCost(String sMenu, int iPoints) {
		SliderMenu menu = open(sMenu);
		// One point under each dialog's cost, 8 or 10.
		CFG.game.getCiv(1).setDiplomacyPoints(iPoints);
		TestGame.press(menu, 3, 1);
		assertTrue(menu.getVisible());
		assertTrue(CFG.game.getCiv(2).getReceivedProposals().isEmpty());
		assertEquals(iPoints, CFG.game.getCiv(1).getDiplomacyPoints());
	}

	@Test
	void sliderTakesItsValueFromWherePressedOrDraggedWithinItsRange() {
		SliderMenu menu = open("defensive");
		MenuElement slider = menu.getMenuElement(1);
		final int iLeft = menu.getPosX() + slider.getPosX();
		final int iY = menu.getPosY() + slider.getPosY() + 1;
		assertEquals(40, slider.getCurrent());

		CFG.menuManager.touchDown(iLeft + slider.getWidth() / 2, iY, 0, 0);
		// Half way along 30..100 gives 30 + round(70 × 0.5) = 65.
		assertEquals(65, slider.getCurrent());
		CFG.menuManager.touchDragged(iLeft + slider.getWidth() * 2, iY, 0);
		assertEquals(100, slider.getCurrent());
		CFG.menuManager.touchDragged(iLeft - slider.getWidth(), iY, 0);
		assertEquals(30, slider.getCurrent());
		CFG.menuManager.touchUp(iLeft - slider.getWidth(), iY, 0, 0);
		CFG.menuManager.touchDragged(iLeft + slider.getWidth() / 2, iY, 0);
		// After touchUp, a drag no longer moves the slider.
		assertEquals(30, slider.getCurrent());
	}
}
