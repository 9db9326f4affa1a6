/*
 * The civ's flag in a hover row.
 */
package age.of.civilizations2.jakowski.lukasz;

class MenuElement_Hover_v2_Element_Type_Flag extends MenuElement_Hover_v2_Element_Type_Image {
	protected MenuElement_Hover_v2_Element_Type_Flag(int iCivID, int iPadLeft, int iPadRight) {
		super(CFG.game.getCiv(iCivID).getFlag(), iPadLeft, iPadRight);
	}
}
