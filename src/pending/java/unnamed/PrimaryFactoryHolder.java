/*
 * Holds two shared ComposeStateProducer instances created once at class load. primaryFactory wraps
 * a ValueProvider6 built with 21, and secondaryFactory wraps StateValueSource.DEFAULT.
 */
package unnamed;

public abstract class PrimaryFactoryHolder {
    public static final ComposeStateProducer primaryFactory;
    public static final ComposeStateProducer secondaryFactory;

    static {
        ComposeStateProducer composeStateProducer2 = new ComposeStateProducer(new ValueProvider6(21));
        primaryFactory = composeStateProducer2;
        ComposeStateProducer composeStateProducer = new ComposeStateProducer(StateValueSource.DEFAULT);
        secondaryFactory = composeStateProducer;
    }
}
