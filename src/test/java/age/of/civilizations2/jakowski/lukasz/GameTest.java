/*
 * Checks how Game loads the data file: the shipped file's civs, player, points, pact turns and
 * one-way opinions, records in any order, pact turns shared by both civs of a pair, and refusal of
 * an unknown record kind.
 */
package age.of.civilizations2.jakowski.lukasz;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The data file: the shipped one, and files the test writes.
 */
class GameTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	@Test
	void shippedDataFile() {
		TestGame.open(null, 720, "pacts", 0);
		Game game = CFG.game;
		assertEquals(6, game.getCivsSize());
		assertEquals("Borealis", game.getCiv(2).getCivName());
		assertEquals(25, game.getCiv(1).getDiplomacyPoints());
		assertEquals(1, game.getPlayer(0).getCivID());
		assertEquals(12, game.getCivNonAggressionPact(2, 1));
		assertEquals(35, game.getCivOpinion(1, 2));
		// Opinion is one-way: civ 1 toward civ 2 is 35, the reverse is 0.
		assertEquals(0, game.getCivOpinion(2, 1));
		assertThrows(IndexOutOfBoundsException.class, () -> game.getCiv(6));
	}

	@Test
	void pairsMayComeBeforeTheirCivsAndSetBothWays() {
		// The pact line comes before its civs are declared, and comment and blank lines are
		// skipped.
		Game game = new Game(TestGame.write("nap;2;1;7\n# a comment\n\nciv;None;0\nciv;A;0\nciv;B;0\n"));
		assertEquals(7, game.getCivNonAggressionPact(1, 2));
		game.setCivNonAggressionPact(1, 2, 0);
		assertEquals(0, game.getCivNonAggressionPact(2, 1));
	}

	@Test
	void unknownRecordIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new Game(TestGame.write("civ;None;0\npact;0;0;1\n")));
	}
}
