/*
 * Creates one shared state key when the class loads and reads it from a Composer as a
 * ViewModelStoreOwner.
 */
package unnamed;

public abstract class ComposeStateKeys {
    public static final ComposeStateProducer stateKey;

    static {
        FeatureGroupResolver defaultStyle = CallDiagnosticsUiKt.DefaultFieldStyle;
        ActionLambda2 lambda = new ActionLambda2(defaultStyle, 4);
        stateKey = new ComposeStateProducer(lambda);
    }

    /**
     * If the Composer yields a value of another type for this key, the cast throws
     * ClassCastException.
     */
    public static ViewModelStoreOwner getLocalState(Composer composer) {
        return (ViewModelStoreOwner) composer.j(stateKey);
    }
}
