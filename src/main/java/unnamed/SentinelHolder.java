/*
 * Exposes one shared instance of an otherwise empty class, created at class initialization.
 */
package unnamed;

public final class SentinelHolder {
    public static final SentinelHolder INSTANCE = new SentinelHolder();
}
