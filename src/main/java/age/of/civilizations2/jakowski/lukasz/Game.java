/*
 * The game's civs, players, non-aggression pacts and opinions, read from a plain data file: one
 * record a line, fields split by ';', '#' starts a comment line.
 *   civ;NAME;DIPLOMACY_POINTS_IN_TENTHS   civ ids count from 0 in file order; civ 0 is the empty civ
 *   player;CIV_ID                         the first player's turn comes first
 *   nap;CIV_ID;CIV_ID;TURNS               one value for the pair
 *   opinion;CIV_ID;OF_CIV_ID;VALUE        the first civ's opinion of the second
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.List;

class Game {
	private final List<Civilization> lCivs = new ArrayList<>();
	private final List<Player> lPlayers = new ArrayList<>();
	private final int[][] iNonAggressionPacts;
	private final int[][] iOpinions;

	protected Game(FileHandle file) {
		List<String[]> lPairs = new ArrayList<>();
		for (String sLine : file.readString("UTF-8").split("\\R")) {
			String[] sFields = sLine.trim().split(";");
			switch (sFields[0]) {
				case "civ":
					lCivs.add(new Civilization(sFields[1], Integer.parseInt(sFields[2])));
					break;
				case "player":
					lPlayers.add(new Player(Integer.parseInt(sFields[1])));
					break;
				case "nap":
				case "opinion":
					lPairs.add(sFields);
					break;
				default:
					if (!sFields[0].isEmpty() && !sFields[0].startsWith("#")) {
						throw new IllegalArgumentException("Unknown record in " + file.name() + ": " + sLine);
					}
			}
		}
		// Pairs are read once every civ is known.
		iNonAggressionPacts = new int[lCivs.size()][lCivs.size()];
		iOpinions = new int[lCivs.size()][lCivs.size()];
		for (String[] sFields : lPairs) {
			final int iCivA = Integer.parseInt(sFields[1]);
			final int iCivB = Integer.parseInt(sFields[2]);
			if (sFields[0].equals("nap")) {
				setCivNonAggressionPact(iCivA, iCivB, Integer.parseInt(sFields[3]));
			} else {
				iOpinions[iCivA][iCivB] = Integer.parseInt(sFields[3]);
			}
		}
	}

	protected final Player getPlayer(int i) {
		return lPlayers.get(i);
	}

	/**
	 * Throws IndexOutOfBoundsException for an id past the last civ.
	 */
	protected final Civilization getCiv(int iCivID) {
		return lCivs.get(iCivID);
	}

	protected final int getCivsSize() {
		return lCivs.size();
	}

	/**
	 * Turns left of the pact between the two civs, 0 for none.
	 */
	protected final int getCivNonAggressionPact(int iCivA, int iCivB) {
		return iNonAggressionPacts[iCivA][iCivB];
	}

	protected final void setCivNonAggressionPact(int iCivA, int iCivB, int iTurns) {
		iNonAggressionPacts[iCivA][iCivB] = iTurns;
		iNonAggressionPacts[iCivB][iCivA] = iTurns;
	}

	/**
	 * Civ A's opinion of civ B.
	 */
	protected final int getCivOpinion(int iCivA, int iCivB) {
		return iOpinions[iCivA][iCivB];
	}
}
