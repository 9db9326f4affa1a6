/*
 * An RGB triple of floats with no alpha, fixed at construction, used for the diplomacy colours.
 */
package age.of.civilizations2.jakowski.lukasz;

class Color_GameData {
	private final float fR;
	private final float fG;
	private final float fB;

	protected Color_GameData(float fR, float fG, float fB) {
		this.fR = fR;
		this.fG = fG;
		this.fB = fB;
	}

	protected final float getR() {
		return fR;
	}

	protected final float getG() {
		return fG;
	}

	protected final float getB() {
		return fB;
	}
}
