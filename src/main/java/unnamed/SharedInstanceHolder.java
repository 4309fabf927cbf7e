/*
 * Holds one eagerly created, shared instance of a class with no instance state.
 */
package unnamed;

public final class SharedInstanceHolder {
	public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
