package age.of.civilizations2.jakowski.lukasz;

class Menu_InGame_OfferAlliance {
	/**
	 * When the last diplomacy dialog opened; its 200 ms opening animation runs from here.
	 */
	protected static long lTime = 0L;
}
