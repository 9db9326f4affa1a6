/*
 * Ids of the images that ImageManager holds.
 */
package age.of.civilizations2.jakowski.lukasz;

/**
 * Each constant is an index into the array ImageManager.loadImages builds, so the values must
 * match that array's order. For example, flag_rect is 9 because the flag-sized image is the tenth
 * entry.
 */
class Images {
	protected static final int top_left2 = 0;
	protected static final int dialog_title = 1;
	protected static final int line_32_off1 = 2;
	protected static final int gradient = 3;
	protected static final int pix255_255_255 = 4;
	protected static final int slider_gradient = 5;
	protected static final int new_game_top_edge = 6;
	protected static final int new_game_top_edge_title = 7;
	protected static final int new_game_top_edge_line = 8;
	protected static final int flag_rect = 9;
	protected static final int diplo_non_aggression = 10;
	protected static final int diplo_defensive_pact = 11;
	protected static final int top_diplomacy_points = 12;
}
