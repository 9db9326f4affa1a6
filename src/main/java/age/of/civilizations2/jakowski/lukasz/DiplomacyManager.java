/*
 * Sends diplomatic proposals: the target civ receives it and the sender pays its cost in tenths
 * of diplomacy points.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Gdx;

class DiplomacyManager {
	protected static final void sendNonAggressionProposal(int iToCivID, int iFromCivID, int iTurns) {
		// A cost of 8 tenths is 0.8 points; a defensive pact costs 10 tenths, 1.0 point.
		sendProposal("NonAggressionPact", 8, iToCivID, iFromCivID, iTurns);
	}

	protected static final void sendDefensivePactProposal(int iToCivID, int iFromCivID, int iTurns) {
		sendProposal("DefensivePact", 10, iToCivID, iFromCivID, iTurns);
	}

	/**
	 * Adds the proposal to the target civ's received list, lowers the sender's balance by the
	 * cost, then logs the event. The kind is also the language key, so the bundle needs
	 * NonAggressionPact and DefensivePact entries for the log line.
	 */
	private static void sendProposal(String sKind, int iCost, int iToCivID, int iFromCivID, int iTurns) {
		CFG.game.getCiv(iToCivID).getReceivedProposals().add(new DiplomacyProposal(sKind, iFromCivID, iTurns));
		CFG.game.getCiv(iFromCivID).setDiplomacyPoints(CFG.game.getCiv(iFromCivID).getDiplomacyPoints() - iCost);
		Gdx.app.log("Diplomacy", CFG.game.getCiv(iFromCivID).getCivName() + " sent " + CFG.langManager.get(sKind) + " (" + iTurns + " turns) to " + CFG.game.getCiv(iToCivID).getCivName());
	}
}
