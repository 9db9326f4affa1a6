/*
 * Holds the game's images. No art ships with the game: each image is a blank (white) placeholder
 * made in code, which the batch colour tints.
 */
package age.of.civilizations2.jakowski.lukasz;

class ImageManager {
	private static Image[] lImages;

	protected static final void loadImages() {
		final int iIcon = CFG.TEXT_HEIGHT;
		lImages = new Image[] {
				new Image(64, 40), // top_left2
				new Image(16, 24), // dialog_title
				new Image(32, 1), // line_32_off1
				new Image(16, 16), // gradient
				new Image(1, 1), // pix255_255_255
				new Image(32, 1), // slider_gradient
				new Image(16, 16), // new_game_top_edge
				new Image(16, 16), // new_game_top_edge_title
				new Image(16, 16), // new_game_top_edge_line
				new Image(CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT), // flag_rect
				new Image(iIcon, iIcon), // diplo_non_aggression
				new Image(iIcon, iIcon), // diplo_defensive_pact
				new Image(iIcon, iIcon) // top_diplomacy_points
		};
	}

	protected static final Image getImage(int iImageID) {
		return lImages[iImageID];
	}
}
