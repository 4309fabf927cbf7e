/*
 * Holds one shared ComposeStateProducer, built from DefaultValueFactory.INSTANCE when the class
 * loads.
 */
package unnamed;

public abstract class ContentColors {

    public static final ComposeStateProducer defaultProducer;

    static {
        DefaultValueFactory factory = DefaultValueFactory.INSTANCE;
        defaultProducer = new ComposeStateProducer(factory);
    }
}
