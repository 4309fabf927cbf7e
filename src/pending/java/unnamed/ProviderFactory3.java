/*
 * Creates a new ImageDecoderFactory on every get call.
 */
package unnamed;

public final class ProviderFactory3 implements StyleFactory {
    @Override
    public final ControllerFactory get() {
        return new ImageDecoderFactory();
    }
}
