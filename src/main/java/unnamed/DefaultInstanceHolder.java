/*
 * Holds one shared instance in INSTANCE; the class declares nothing else.
 */
package unnamed;

public final class DefaultInstanceHolder {

	public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
