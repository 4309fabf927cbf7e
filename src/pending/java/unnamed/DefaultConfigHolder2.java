package unnamed;

/**
 * Builds one ComposeStateProducer, backed by FallbackSupplier(23), when the class is first
 * initialized, and shares it from then on.
 */
public abstract class DefaultConfigHolder2 {
    public static final ComposeStateProducer PRODUCER;

    static {
        FallbackSupplier fallbackSupplier = new FallbackSupplier(23);
        PRODUCER = new ComposeStateProducer(fallbackSupplier);
    }
}
