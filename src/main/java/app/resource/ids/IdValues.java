/*
 * Holds two int constants, set once by a static initializer.
 */
package app.resource.ids;

public final class IdValues {

	public static final int idA;
	public static final int idB;

	static {
		idA = 2131361796;
		idB = 2131361816;
	}
}
