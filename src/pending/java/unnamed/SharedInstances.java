/*
 * Holds two process-wide instances built once at class initialization: a ComposeStateProducer over
 * PluginConfigBlock(13) and a SharedHelper.
 */
package unnamed;

public abstract class SharedInstances {
    public static final ComposeStateProducer sharedCache;
    public static final SharedHelper sharedHelper;

    static {
        PluginConfigBlock config = new PluginConfigBlock(13);
        ComposeStateProducer cache = new ComposeStateProducer(config);
        sharedCache = cache;
        SharedHelper helper = new SharedHelper();
        sharedHelper = helper;
    }
}
