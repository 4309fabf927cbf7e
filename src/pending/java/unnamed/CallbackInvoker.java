/*
 * Wraps a callback and a Conversation13 into a no-argument function. On each call it passes the
 * callback either the conversation id or an action object built from the conversation, with the
 * constructor's id picking which. Values are read from the conversation at call time, not when the
 * invoker is built, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final Function1 callback;
    public final Conversation13 source;

    public /* synthetic */ CallbackInvoker(Function1 function1, Conversation13 conversation13, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.source = conversation13;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 12 all hand over the bare id. Ids 13 to 19 wrap it in a specific action,
        // and any other id ends in the delete branch.
        switch (this.$r8$classId) {
            case 0:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 13:
                // The action carries the unread state as hasUnreadMessages reports it at the
                // moment of invocation.
                this.callback.invoke(new ToggleReadState(this.source.id, this.source.hasUnreadMessages()));
                return Unit.INSTANCE;
            case 14:
                // Likewise, the pin action carries the isPinned flag as it is when invoked.
                this.callback.invoke(new TogglePin(this.source.id, this.source.isPinned));
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(new ToggleDone(this.source.id));
                return Unit.INSTANCE;
            case 16:
                // Besides the id, the task action takes the phone channel id and the title's text.
                this.callback.invoke(new CreateTaskFromConversation(this.source.id, this.source.phoneChannelId, this.source.title.text));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new CopyConversationLink(this.source.id, this.source.phoneChannelId));
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(new BlockSender(this.source.id));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(new UnblockSenderMutation(this.source.id));
                return Unit.INSTANCE;
            default:
                // Drafts get DeleteDraftAction and all other conversations get DeleteConversation,
                // both keyed by the same id.
                boolean z = this.source.isDraft;
                String str = this.source.id;
                this.callback.invoke(z ? new DeleteDraftAction(str) : new DeleteConversation(str));
                return Unit.INSTANCE;
        }
    }
}
