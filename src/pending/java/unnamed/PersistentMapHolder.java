/*
 * Singleton exposing the empty CompositionLocalMap as EMPTY_MAP.
 */
package unnamed;

public final class PersistentMapHolder {
    public static final PersistentMapHolder INSTANCE = new PersistentMapHolder();
    public static final CompositionLocalMap EMPTY_MAP = CompositionLocalMap.EMPTY2;
}
