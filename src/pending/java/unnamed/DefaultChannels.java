/*
 * Creates three shared defaults once, in the static initializer: a RetryConfig from
 * createTweenSpec, an ActionMapper built with 5, and a layout state.
 */
package unnamed;

public abstract class DefaultChannels {
    public static final RetryConfig defaultChannel;
    public static final ActionMapper defaultPool;
    public static final SourceHolder defaultState;

    static {
        defaultChannel = ConversationUiUtils.createTweenSpec(0, 0, null, 7);
        defaultPool = new ActionMapper(5);
        defaultState = ComposeHelpers4.createDefaultLayout();
    }
}
