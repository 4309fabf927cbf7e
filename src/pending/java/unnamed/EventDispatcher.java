/*
 * Turns a fixed int code, chosen at construction, into one event object that is sent to the stored
 * listener each time invoke runs; invoke then returns Unit. Codes 1 through 9 wrap a template kind
 * in TemplateKindSelected. Codes 22 and 23 wrap a conversation state in
 * ApplyChatConversationState, and codes 24 and 25 wrap a chat-list marker in ChatStateEvent. The
 * remaining codes send a single prebuilt event directly. The wrapping codes create a new wrapper
 * object on every call.
 */
package unnamed;

import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType;
import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int eventType;
    public final Function1 listener;

    public EventDispatcher(int eventType, Function1 listener) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        int eventType = this.eventType;
        // Held in locals because two codes each send the same ContinueEvent (14 and 15) and two
        // send the same DoneEvent (18 and 19).
        ContinueEvent continueEvent = ContinueEvent.INSTANCE;
        DoneEvent doneEvent = DoneEvent.INSTANCE;
        Function1 function1 = this.listener;
        switch (eventType) {
            case 0:
                function1.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            // Codes 1 to 9 differ only in the kind passed; for example, code 3 sends
            // TemplateKindSelected(EmailType.INSTANCE).
            case 1:
                function1.invoke(new TemplateKindSelected(PhoneTemplateKind.INSTANCE));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new TemplateKindSelected(PhoneNumberKey.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                function1.invoke(new TemplateKindSelected(EmailType.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                function1.invoke(new TemplateKindSelected(LinkTemplateKind.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(new TemplateKindSelected(TagTemplateKind.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                function1.invoke(new TemplateKindSelected(OptionsTemplateKind.INSTANCE));
                return Unit.INSTANCE;
            // Codes 7 and 9 pass DateOption.DATE and TextType.TEXT, while their neighbours pass an
            // INSTANCE singleton.
            case 7:
                function1.invoke(new TemplateKindSelected(DateOption.DATE));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new TemplateKindSelected(BooleanType.INSTANCE));
                return Unit.INSTANCE;
            case 9:
                function1.invoke(new TemplateKindSelected(TextType.TEXT));
                return Unit.INSTANCE;
            case 10:
                function1.invoke(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            // Code 12 sends the boxed Integer 0 rather than an event object, so the listener has
            // to accept a plain number for this code.
            case 12:
                function1.invoke(0);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(continueEvent);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(continueEvent);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(doneEvent);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(doneEvent);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(SkipEvent.INSTANCE);
                return Unit.INSTANCE;
            // Codes 22 and 23 carry the conversation states Open and Done; codes 24 and 25 wrap
            // the opened and closed chat-list markers.
            case 22:
                function1.invoke(new ApplyChatConversationState(ChatList$ConversationState.Open));
                return Unit.INSTANCE;
            case 23:
                function1.invoke(new ApplyChatConversationState(ChatList$ConversationState.Done));
                return Unit.INSTANCE;
            case 24:
                function1.invoke(new ChatStateEvent(ChatListOpened.INSTANCE));
                return Unit.INSTANCE;
            case 25:
                function1.invoke(new ChatStateEvent(ChatListClosed.INSTANCE));
                return Unit.INSTANCE;
            case 26:
                function1.invoke(LabelParams.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(EmptyAttributeStateC.INSTANCE);
                return Unit.INSTANCE;
            // Every code not matched above, including negative codes and anything above 28, sends
            // ContactSuggestionPropertyType.Name.
            default:
                function1.invoke(ContactSuggestionPropertyType.Name);
                return Unit.INSTANCE;
        }
    }
}
