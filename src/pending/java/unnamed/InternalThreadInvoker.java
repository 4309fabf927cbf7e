/*
 * Compose lambda that renders InternalThreadComposables.CommentsSection with the captured host,
 * config, enabled flag and callback. invoke takes the composer and a change-flag integer, checks
 * that integer only for null, and passes flags from ComposeHelpers2.mixBits(65) instead. Both
 * variant branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InternalThreadInvoker implements Function2 {
    public final int variant;
    public final CallFlows host;
    public final ConversationThread config;
    public final boolean enabled;
    public final Function1 callback;

    /**
     * flags is accepted but not stored, and variant only chooses a branch in invoke.
     */
    public InternalThreadInvoker(CallFlows host, ConversationThread config, boolean enabled, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.host = host;
        this.config = config;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = ComposeHelpers2.mixBits(65);
                    com.telmelia.featurev2.internalthread.InternalThreadComposables.CommentsSection(this.host, this.config, this.enabled, this.callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = ComposeHelpers2.mixBits(65);
                    com.telmelia.featurev2.internalthread.InternalThreadComposables.CommentsSection(this.host, this.config, this.enabled, this.callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
