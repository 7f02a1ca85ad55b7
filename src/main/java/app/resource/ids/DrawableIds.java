/*
 * Holds four int constants, each assigned exactly once by the static initializer when the class
 * loads.
 */
package app.resource.ids;

public final class DrawableIds {

	public static final int drawableA;
	public static final int drawableB;
	public static final int drawableC;
	public static final int drawableD;

	static {
		drawableA = 2130837505;
		drawableB = 2130837506;
		drawableC = 2130837528;
		drawableD = 2130837529;
	}
}
