/*
 * A proposal a civ has received: its kind (the language key of its name), sender and turns.
 */
package age.of.civilizations2.jakowski.lukasz;

class DiplomacyProposal {
	protected final String sKind;
	protected final int iFromCivID;
	protected final int iTurns;

	protected DiplomacyProposal(String sKind, int iFromCivID, int iTurns) {
		this.sKind = sKind;
		this.iFromCivID = iFromCivID;
		this.iTurns = iTurns;
	}
}
