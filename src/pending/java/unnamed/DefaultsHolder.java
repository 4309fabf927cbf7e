/*
 * Holds two shared static defaults: a ComposeStateProducer built on SwitchFactory(0), and
 * DefaultFactory.INSTANCE.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposeStateProducer defaultEntry = new ComposeStateProducer(new SwitchFactory(0));
    public static final DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
}
