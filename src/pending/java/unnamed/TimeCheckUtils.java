/*
 * Static check of whether a timestamp falls inside an ElapsedMillis time window, plus a shared
 * CACHE built once at class load.
 */
package unnamed;

public abstract class TimeCheckUtils {
    public static final ComposeStateProducer CACHE;

    static {
        SerializerProvider12 serializerProvider12 = new SerializerProvider12(24);
        CACHE = new ComposeStateProducer(serializerProvider12);
    }

    public static final boolean isAllowedAt(ElapsedMillis elapsedMillis, long timestamp) {
        TimeWindow window;
        // A null ElapsedMillis or a null window gives false.
        if (elapsedMillis == null || (window = elapsedMillis.getWindow()) == null) {
            return false;
        }
        return window.isWithin(timestamp);
    }
}
