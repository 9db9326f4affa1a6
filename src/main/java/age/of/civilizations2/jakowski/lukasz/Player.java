/*
 * Keeps the fixed id of the civ this player controls.
 */
package age.of.civilizations2.jakowski.lukasz;

class Player {
	private final int iCivID;

	protected Player(int iCivID) {
		this.iCivID = iCivID;
	}

	protected final int getCivID() {
		return iCivID;
	}
}
