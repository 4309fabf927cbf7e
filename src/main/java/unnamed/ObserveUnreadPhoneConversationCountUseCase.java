package unnamed;

import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams how many of one phone number's conversations are unread, from the stored conversations.
 */
public final class ObserveUnreadPhoneConversationCountUseCase implements FlowUseCase<UseCaseParams> {

    public final CommunicationLocalDataSource conversationFlows;

    public ObserveUnreadPhoneConversationCountUseCase(CommunicationLocalDataSource conversationFlows) {
        this.conversationFlows = conversationFlows;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // Fixed at DEBUG rather than taken from the shared flow use case default.
        return LogLevel.DEBUG;
    }

    /**
     * The count of the stored conversations; it emits again when they change, and repeated equal
     * counts are dropped. (Only the stored conversations count: the legacy source that the
     * legacy conversation sync flag would switch to is not in the tree.)
     */
    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams useCaseParams) {
        UnreadConversationCountParams unreadConversationCountParams = (UnreadConversationCountParams) useCaseParams;
        // Null params throw here, before any flow is built.
        unreadConversationCountParams.getClass();
        String phoneNumberId = unreadConversationCountParams.phoneNumberId;
        return this.conversationFlows.observeUnreadConversationsCountForPhoneNumber(context.serviceContext, phoneNumberId);
    }

    @Override
    public final String getName() {
        return "ObserveUnreadPhoneConversationCountUseCase";
    }

    @Override
    public final Map<String, Object> getParams(UseCaseParams useCaseParams) {
        UnreadConversationCountParams unreadConversationCountParams = (UnreadConversationCountParams) useCaseParams;
        unreadConversationCountParams.getClass();
        // This use case reports no extra attributes.
        return MapsKt.emptyMap();
    }
}
