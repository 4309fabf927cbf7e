/*
 * Four distinct instances with no fields, meaningful only by their identity, usable as
 * reference-compared keys.
 */
package unnamed;

public final class SentinelKey {

    public static final SentinelKey FIRST = new SentinelKey();
    public static final SentinelKey SECOND = new SentinelKey();
    public static final SentinelKey THIRD = new SentinelKey();
    public static final SentinelKey FOURTH = new SentinelKey();
}
