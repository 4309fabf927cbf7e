/*
 * Function that, given a service context, returns a flow for one conversation from the Room
 * database provider. It takes the provider's observed state flow and runs the inlined
 * observe-query transform with the conversation id and the include-deleted flag each time that
 * state emits.
 */
package unnamed;

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeConversation$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.DatabaseProvider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveConversationQuery implements Function1 {

    public final CommunicationLocalDataSourceImpl dataSource;

    public final String conversationId;

    public final boolean includeDeleted;

    public ObserveConversationQuery(CommunicationLocalDataSourceImpl dataSource, String conversationId, boolean includeDeleted) {

        this.dataSource = dataSource;
        this.conversationId = conversationId;
        this.includeDeleted = includeDeleted;
    }

    @Override
    public final Object invoke(Object serviceContext) {
        ((ServiceContext)serviceContext).getClass();
        final DatabaseProvider roomDb = this.dataSource.roomDatabase;

        // transformLatest cancels the transform for an older state when a newer one arrives, so
        // only the latest state's query keeps emitting.
        return FlowKt.transformLatest(
                roomDb.observeState(), new CommunicationLocalDataSourceImpl$observeConversation$lambda$0$$inlined$observeQuery$1(
                        null, roomDb, this.conversationId, this.includeDeleted));
    }
}
