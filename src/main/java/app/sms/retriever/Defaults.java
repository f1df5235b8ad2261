/*
 * Holds DEFAULT_VALUE 0, which ResultCallbackStub compares against a parcel's presence flag.
 */
package app.sms.retriever;

public class Defaults {
	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
		Defaults.class.getClassLoader();
	}
}
