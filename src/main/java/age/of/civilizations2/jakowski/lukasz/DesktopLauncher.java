/*
 * Starts the game in a 1280x720 window on one diplomacy menu: nap CIV, defensive CIV or pacts CIV.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.Arrays;

public class DesktopLauncher {
	public static void main(String[] args) {
		// Needs exactly two arguments: a known menu name and a civ id of one to nine digits. Nine
		// digits keep Integer.parseInt below from overflowing. Anything else prints usage and
		// opens no window. An id past the loaded civs is caught later, in DiplomacyGame.create.
		if (args.length != 2 || !Arrays.asList("nap", "defensive", "pacts").contains(args[0]) || !args[1].matches("\\d{1,9}")) {
			printUsage();
			return;
		}
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Diplomacy");
		// A fixed, non-resizable size; loadGame copies it once into CFG.GAME_WIDTH and
		// CFG.GAME_HEIGHT.
		config.setWindowedMode(1280, 720);
		config.setResizable(false);
		new Lwjgl3Application(new DiplomacyGame(args[0], Integer.parseInt(args[1])), config);
	}

	/**
	 * Also called from DiplomacyGame.create when the civ id is out of range.
	 */
	protected static final void printUsage() {
		System.out.println("Usage: DesktopLauncher MENU CIV");
		System.out.println("  nap CIV        propose a non-aggression pact to civ CIV");
		System.out.println("  defensive CIV  propose a defensive pact to civ CIV");
		System.out.println("  pacts CIV      edit civ CIV's non-aggression pacts (0: no civ)");
	}
}
