/*
 * A two-argument callback receiving an ActionCallback and a Duration. It first replaces the chat
 * list selection held in selectionState with BindingHelper.selectionOf applied to the current
 * selection. It then shows an undo flash through ChatListStateProducer, passing the coroutine
 * scope, the flash state, the primary and secondary strings, the callback and the raw duration
 * value. The three variant branches run identical code, so variant 0, 1 or any other value all
 * produce the same effect.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatListStateProducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.time.Duration;

import kotlinx.coroutines.CoroutineScope;

public final class ChatListRequest implements Function2 {
    public final int variant;
    public final String primary;
    public final String secondary;
    public final TraceableState selectionState;
    public final CoroutineScope scope;
    public final TraceableState flashState;

    public ChatListRequest(String primary, String secondary, TraceableState selectionState, CoroutineScope scope, TraceableState flashState, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.selectionState = selectionState;
        this.scope = scope;
        this.flashState = flashState;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        TraceableState traceableState = this.selectionState;
        switch (i) {
            case 0:
                // The first argument must be an ActionCallback and the second a Duration; other
                // types throw ClassCastException here.
                ActionCallback actionCallback = (ActionCallback) obj;
                Duration duration = (Duration) obj2;
                KProperty[] kPropertyArr = ChatListStateProducer.propertyDelegates;
                // The selection is updated before the flash is shown, so the flash appears over
                // the new selection. getValue must hold a ChatListSelection, or the cast fails.
                ChatListStateProducer.setSelection(traceableState, BindingHelper.selectionOf((ChatListSelection) traceableState.getValue()));
                // unbox_impl passes the Duration's underlying long instead of the boxed Duration
                // object.
                ChatListStateProducer.showUndoFlash(this.scope, this.flashState, this.primary, this.secondary, actionCallback, duration.unbox_impl());
                return Unit.INSTANCE;
            case 1:
                ActionCallback actionCallback2 = (ActionCallback) obj;
                Duration duration2 = (Duration) obj2;
                KProperty[] kPropertyArr2 = ChatListStateProducer.propertyDelegates;
                ChatListStateProducer.setSelection(traceableState, BindingHelper.selectionOf((ChatListSelection) traceableState.getValue()));
                ChatListStateProducer.showUndoFlash(this.scope, this.flashState, this.primary, this.secondary, actionCallback2, duration2.unbox_impl());
                return Unit.INSTANCE;
            default:
                ActionCallback actionCallback3 = (ActionCallback) obj;
                Duration duration3 = (Duration) obj2;
                KProperty[] kPropertyArr3 = ChatListStateProducer.propertyDelegates;
                ChatListStateProducer.setSelection(traceableState, BindingHelper.selectionOf((ChatListSelection) traceableState.getValue()));
                ChatListStateProducer.showUndoFlash(this.scope, this.flashState, this.primary, this.secondary, actionCallback3, duration3.unbox_impl());
                return Unit.INSTANCE;
        }
    }
}
