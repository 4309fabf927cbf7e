/*
 * Zero-argument callback that turns a clicked search item into an event for the stored Function1.
 * kind 0 sends OnConversationClick, kind 1 sends OnContactClick, and any other value sends
 * OnMessageClick carrying the message's conversation id and id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventInvoker2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ConversationItem2 event;

    public EventInvoker2(Function1 function1, ConversationItem2 conversationItem2, int i) {
        this.kind = i;
        this.callback = function1;
        this.event = conversationItem2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ConversationItem2 conversationItem2 = this.event;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // kind must agree with the item's runtime type, because each branch casts event to
                // one subtype and a mismatch throws ClassCastException.
                function1.invoke(new OnConversationClick(((SearchResultConversation) conversationItem2).conversationId));
                break;
            case 1:
                function1.invoke(new OnContactClick(((SearchResultContact) conversationItem2).contactId));
                break;
            default:
                SearchResultMessage searchResultMessage = (SearchResultMessage) conversationItem2;
                function1.invoke(new OnMessageClick(searchResultMessage.conversationId, searchResultMessage.id));
                break;
        }
        return Unit.INSTANCE;
    }
}
