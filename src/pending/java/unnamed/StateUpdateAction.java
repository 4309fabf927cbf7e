/*
 * Zero-argument function whose kind, fixed at construction, selects one action on a shared
 * ValueSetter. Most kinds write Boolean.TRUE or Boolean.FALSE and return Unit. Others read the
 * stored value and return it, wrap it in a builder, invoke it, toggle it, or derive a set of
 * participant IDs from it. Any kind not listed, including negative ones, writes FALSE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final ValueSetter state;

    public StateUpdateAction(ValueSetter state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        ValueSetter currentState = this.state;

        // Each kind expects a particular value type in the state; a value of the wrong type fails
        // with ClassCastException at the cast.
        switch (currentKind) {
            case 0:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 1:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 2:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 3:
                // Kinds 3, 5 and 6 wrap the stored Function1 in a new builder on every call
                // without invoking it.
                return new LazyLayoutBuilder((Function1) currentState.getValue());

            case 4:
                // Kind 4 calls the stored Function0 immediately and returns its result cast to
                // ListAdapterDelegate.
                return (ListAdapterDelegate) ((Function0) currentState.getValue()).invoke();

            case 5:
                return new LazyListBuilder((Function1) currentState.getValue());

            case 6:
                return new LazyLayoutBuilder2((Function1) currentState.getValue());

            case 7:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 8:
                VectorNode node = (VectorNode) currentState.getValue();
                // A null node goes to Preconditions5.checkRequired with a message and then to
                // ResponseHandler.throwKotlinNothing; kind 17 returns the same kind of value with
                // no such check.
                if (node == null) {
                    Preconditions5.checkRequired("Required value was null.");
                    ResponseHandler.throwKotlinNothing();
                }
                return node;

            case 9:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 10:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 11:
                // Toggles the stored flag; the value must already be a non-null Boolean because it
                // is unboxed.
                currentState.setValue(!((Boolean) currentState.getValue()).booleanValue());
                return Unit.INSTANCE;

            case 12:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 13:
                currentState.setValue(true);
                return Unit.INSTANCE;

            case 14:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 15:
                // Returns the stored value cast to String, null included.
                return (String) currentState.getValue();

            case 16:
                // The stored value must be an iterable of DirectConversation; a null entry or a
                // null participant contributes no ID.
                Iterable<DirectConversation> conversations = (Iterable<DirectConversation>) currentState.getValue();
                ArrayList<String> ids = new ArrayList<>();
                for (DirectConversation conversation : conversations) {
                    String id1;
                    String id2;

                    if (conversation != null) {
                        Account participant1 = conversation.participant1;
                        id1 = participant1 != null ? participant1.id : null;
                    } else {
                        id1 = null;
                    }

                    if (conversation != null) {
                        Account participant2 = conversation.participant2;
                        id2 = participant2 != null ? participant2.id : null;
                    } else {
                        id2 = null;
                    }

                    // Example: conversations with participants (u1, none) and (u1, u2) add u1, u1
                    // and u2, and toSet then yields {u1, u2} in first-seen order.
                    List<String> notNullIds = CollectionsKt.listOfNotNull(new String[]{id1, id2});
                    CollectionsKt.addAll(ids, (Iterable) notNullIds);
                }
                return CollectionsKt.toSet(ids);

            case 17:
                return (VectorNode) currentState.getValue();

            case 18:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 19:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 20:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 21:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 22:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 23:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 24:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 25:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 26:
                currentState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                currentState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
