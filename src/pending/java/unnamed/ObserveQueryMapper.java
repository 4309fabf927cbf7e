/*
 * Function that, given a ServiceContext, builds a Flow of query results from a
 * CommunicationLocalDataSourceImpl. caseIndex selects activities (0) or conversations (any other
 * value). Both branches take the database's observeState flow and pass it to
 * FlowKt.transformLatest with the matching observeQuery lambda, together with the database, the
 * query string, the limit and the offset. transformLatest cancels the running transformation
 * whenever the state flow emits again, so only the query for the latest state continues.
 */
package unnamed;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeActivities$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeConversations$lambda$0$$inlined$observeQuery$1;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveQueryMapper implements Function1 {
    public final int caseIndex;
    public final CommunicationLocalDataSourceImpl dataSource;
    public final String query;
    public final int limit;
    public final int offset;

    /**
     * The parameters are query, limit, offset and then caseIndex, and each is stored in a final
     * field for use on every invoke.
     */
    public ObserveQueryMapper(CommunicationLocalDataSourceImpl dataSource, String string, int limit, int offset, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dataSource = dataSource;
        this.query = string;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        CommunicationLocalDataSourceImpl dataSource = this.dataSource;
        switch (caseIndex) {
            case 0: {
                ((ServiceContext) object).getClass();
                DatabaseProvider database = dataSource.roomDatabase;
                RoutedFlow stateFlow = database.observeState();
                int limit = this.limit;
                int offset = this.offset;
                String query = this.query;
                return FlowKt.transformLatest(stateFlow,
                        new CommunicationLocalDataSourceImpl$observeActivities$lambda$0$$inlined$observeQuery$1(null,
                                database, query, limit, offset));
            }
            default: {
                ((ServiceContext) object).getClass();
                DatabaseProvider database = dataSource.roomDatabase;
                // Each invoke asks the database for a new observeState flow, so every returned
                // Flow has its own upstream.
                RoutedFlow stateFlow = database.observeState();
                int limit = this.limit;
                int offset = this.offset;
                String query = this.query;
                return FlowKt.transformLatest(stateFlow,
                        new CommunicationLocalDataSourceImpl$observeConversations$lambda$0$$inlined$observeQuery$1(null,
                                database, query, limit, offset));
            }
        }
    }
}
