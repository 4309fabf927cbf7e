/*
 * Function that, given an AccountId, returns a flow of conversation query results from the Room
 * data source. Variant 0 builds the direct-conversations query block and any other variant the
 * phone-conversations block; both receive the stored id and list. The database state flow drives
 * the query through transformLatest, so each new state cancels the running query collection and
 * starts a fresh one.
 */
package unnamed;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeDirectConversations$lambda$1$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observePhoneConversations$lambda$0$$inlined$observeQuery$1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveConversationsFunction implements Function1 {
    public final int variant;
    public final CommunicationLocalDataSourceImpl dataSource;
    public final String id;
    public final ArrayList list;

    public ObserveConversationsFunction(CommunicationLocalDataSourceImpl communicationLocalDataSourceImpl, String str, ArrayList arrayList, int i) {
        this.variant = i;
        this.dataSource = communicationLocalDataSourceImpl;
        this.id = str;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ((AccountId) obj).getClass();
                DatabaseProvider roomDatabase = this.dataSource.roomDatabase;
                return FlowKt.transformLatest(roomDatabase.observeState(), new CommunicationLocalDataSourceImpl$observeDirectConversations$lambda$1$$inlined$observeQuery$1(null, roomDatabase, this.id, this.list));
            }
            default: {
                ((AccountId) obj).getClass();
                DatabaseProvider roomDatabase2 = this.dataSource.roomDatabase;
                return FlowKt.transformLatest(roomDatabase2.observeState(), new CommunicationLocalDataSourceImpl$observePhoneConversations$lambda$0$$inlined$observeQuery$1(null, roomDatabase2, this.id, this.list));
            }
        }
    }
}
