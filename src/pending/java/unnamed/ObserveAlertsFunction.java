/*
 * Function1 that, given an AccountId, returns a flow of alert data from the Room-backed account
 * data source. Kind 0 builds the alerts query flow, and any other kind builds the unread alert
 * count flow. Both run transformLatest over the database's observed state, so each new state
 * cancels the previous inner query and starts it again with the same database provider and query
 * list.
 */
package unnamed;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeAlerts$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeUnreadAlertCount$lambda$0$$inlined$observeQuery$1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveAlertsFunction implements Function1 {
    public final int kind;
    public final AccountLocalDataSourceImpl dataSource;
    public final ArrayList queries;

    public ObserveAlertsFunction(AccountLocalDataSourceImpl accountLocalDataSourceImpl, ArrayList arrayList, int i) {
        this.kind = i;
        this.dataSource = accountLocalDataSourceImpl;
        this.queries = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList arrayList = this.queries;
        AccountLocalDataSourceImpl accountLocalDataSourceImpl = this.dataSource;
        switch (i) {
            case 0:
                ((AccountId) obj).getClass();
                DatabaseProvider databaseProvider = accountLocalDataSourceImpl.roomDatabase;
                return FlowKt.transformLatest(databaseProvider.observeState(), new AccountLocalDataSourceImpl$observeAlerts$lambda$0$$inlined$observeQuery$1(null, databaseProvider, arrayList));
            default:
                ((AccountId) obj).getClass();
                DatabaseProvider databaseProvider2 = accountLocalDataSourceImpl.roomDatabase;
                return FlowKt.transformLatest(databaseProvider2.observeState(), new AccountLocalDataSourceImpl$observeUnreadAlertCount$lambda$0$$inlined$observeQuery$1(null, databaseProvider2, arrayList));
        }
    }
}
