/*
 * Fixed colours of the diplomacy views.
 */
package age.of.civilizations2.jakowski.lukasz;

/**
 * Instance fields, reached through the single instance held in CFG.diplomacyColors_GameData.
 */
class DiplomacyColors_GameData {
	protected final Color_GameData COLOR_DIPLOMACY_PACT_MAX = new Color_GameData(0.16F, 0.42F, 0.78F);
	protected final Color_GameData COLOR_DIPLOMACY_DEFENSIVE_PACT = new Color_GameData(0.2F, 0.62F, 0.36F);
}
