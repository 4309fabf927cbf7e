/*
 * Composable content lambda for a chat row's badge. On each call it reads the conversation state
 * and passes the typing flag and unread count to ConversationBadge, along with an optional
 * activity slot. The slot is built only when an AI call is in progress in either direction or the
 * viewers collection is non-empty; otherwise it is null. The captured allowActions and isExpanded
 * flags are forwarded into that slot's content.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$ActivityType;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatActivityContent implements Function2 {
    public final boolean $allowActions;
    public final Conversation13 $chatState;

    public final boolean $isExpanded;

    public ChatActivityContent(Conversation13 chatState, boolean allowActions, boolean isExpanded) {
        this.$chatState = chatState;
        this.$allowActions = allowActions;
        this.$isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The composer decides from bit 0 of changed and whether its low two bits equal 2 whether
        // to run the body. For example, changed = 2 passes 0 and false, while changed = 3 passes 1
        // and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Conversation13 chatState = this.$chatState;
            ChatList$ActivityType activityType = chatState.subtitle.activityType;
            PolymorphicAdapter badge = PolymorphicAdapter.INSTANCE;
            boolean isSomeoneTyping = chatState.isSomeoneTyping;
            int unreadCount = chatState.unreadCount;
            androidx.compose.runtime.internal.a content;
            // The slot stays null only when neither AI call type is active and nobody is viewing
            // the conversation.
            if (activityType != ChatList$ActivityType.OUTBOUND_CALL_IN_PROGRESS_AI
                    && activityType != ChatList$ActivityType.INBOUND_CALL_IN_PROGRESS_AI
                    && ((Collection) chatState.viewers).isEmpty()) {
                // Each branch opens its own group with a distinct key, so the composer sees both
                // shapes as separate groups when the condition flips.
                composer.startGroup(-1767271838);
                composer.endGroup(false);
                content = null;
            } else {
                composer.startGroup(-1768165196);
                // The activity content is wrapped in a remembered composable lambda under a fixed
                // key, so it is kept across recompositions rather than rebuilt as a new lambda
                // each time.
                content = ConversationUiUtils.rememberComposableLambda(-2020524894, new ActivityComposable(activityType, chatState, this.$allowActions, this.$isExpanded), composer);
                composer.endGroup(false);
            }
            badge.ConversationBadge(null, isSomeoneTyping, unreadCount, content, composer, 1572864, 13);
        } else {
            // When skipping, the group's previous output is kept, and Unit is still returned.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
