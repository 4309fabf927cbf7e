/*
 * A StyleFactory whose create builds a new VideoSourceFactory with argument 1 on every call.
 */
package unnamed;

public final class DefaultStyleProvider implements StyleFactory {
    @Override // unnamed.StyleFactory
    public final ControllerFactory create() {
        return new VideoSourceFactory(1);
    }
}
