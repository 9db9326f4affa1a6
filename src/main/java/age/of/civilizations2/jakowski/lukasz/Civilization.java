/*
 * Holds one civ's name, flag image, diplomacy point balance and the proposals other civs have sent
 * it. Game builds one for each civ record, and DiplomacyManager lowers the balance and adds to the
 * received list.
 */
package age.of.civilizations2.jakowski.lukasz;

import java.util.ArrayList;
import java.util.List;

class Civilization {
	private final String sCivName;
	// Kept in tenths: 8 is 0.8 points.
	private int iDiplomacyPoints;
	// A blank placeholder: no flag art ships.
	private final Image flag = new Image(CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
	/**
	 * getReceivedProposals returns this list itself rather than a copy, so callers add to it
	 * directly.
	 */
	private final List<DiplomacyProposal> lReceivedProposals = new ArrayList<>();

	protected Civilization(String sCivName, int iDiplomacyPoints) {
		this.sCivName = sCivName;
		this.iDiplomacyPoints = iDiplomacyPoints;
	}

	protected final String getCivName() {
		return sCivName;
	}

	protected final Image getFlag() {
		return flag;
	}

	protected final int getDiplomacyPoints() {
		return iDiplomacyPoints;
	}

	protected final void setDiplomacyPoints(int iDiplomacyPoints) {
		this.iDiplomacyPoints = iDiplomacyPoints;
	}

	protected final List<DiplomacyProposal> getReceivedProposals() {
		return lReceivedProposals;
	}
}
