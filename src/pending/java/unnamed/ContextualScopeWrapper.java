/*
 * Gives a ChatListViewModel a CoroutineScope of its own. Every ChatListViewModel call is forwarded
 * unchanged to the wrapped delegate, and the scope's coroutine context is the one passed at
 * construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ContextualScopeWrapper implements ChatListViewModel, CoroutineScope {
    public final ChatListViewModel delegate;
    public final CoroutineContext useCaseContext;

    /**
     * Both arguments are checked for null here, so a wrapper never holds a null delegate or
     * context.
     */
    public ContextualScopeWrapper(ChatListViewModel delegate, CoroutineContext useCaseContext) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(useCaseContext, "useCaseContext");
        this.delegate = delegate;
        this.useCaseContext = useCaseContext;
    }

    @Override // unnamed.ChatListViewModel
    public final OverlayRecord getState() {
        return this.delegate.getState();
    }

    @Override // unnamed.ChatListViewModel
    public final Object execute(ActionHandler actionHandler, Continuation continuation) {
        return this.delegate.execute(actionHandler, continuation);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.useCaseContext;
    }
}
