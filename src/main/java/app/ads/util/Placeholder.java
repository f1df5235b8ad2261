/*
 * Final class whose one constructor takes an int SDK level; it keeps no state.
 */
package app.ads.util;

public final class Placeholder {
	public Placeholder(int sdkInt) {
	}
}
