/*
 * Holds one shared ComposeStateProducer, created once at class load from a kind-21
 * ComposeStateLambda.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final ComposeStateProducer defaultTextStyle;

    static {
        ComposeStateLambda lambda = new ComposeStateLambda(21);
        defaultTextStyle = new ComposeStateProducer(lambda);
    }
}
