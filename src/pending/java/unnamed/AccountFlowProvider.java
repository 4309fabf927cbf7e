/*
 * Maps a fixed branch index to one account data flow from an AccountLocalDataSourceImpl, acting as
 * a Function1 whose argument invoke never reads. Branches 0, 1 and 8 return values obtained
 * through getValue() on fields of the data source. The other branches build a new flow on every
 * call. They take the database's observeDatabase() flow and apply transformLatest with a
 * query-specific transform built from the same database. Branch 10 also wraps its result in
 * MappedFlow.
 */
package unnamed;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeBlocklist$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeGroups$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeMembers$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeMembersWithPresence$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeOrganisationPhoneNumbers$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeOrganizations$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeUserPhoneNumbers$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeUserPhoneNumbersWithUnreadCounts$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeVoicemails$lambda$0$$inlined$observeQuery$1;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class AccountFlowProvider implements Function1 {
    /**
     * Fixed at construction. Values 0 to 10 pick their own case, and any other value, negative
     * ones included, takes the default observeVoicemails query.
     */
    public final int branch;
    public final AccountLocalDataSourceImpl dataSource;

    public AccountFlowProvider(AccountLocalDataSourceImpl dataSource, int i) {
        this.branch = i;
        this.dataSource = dataSource;
    }

    /**
     * Reads the branch and the data source once, and every case returns directly, so no case falls
     * through into the next.
     */
    @Override
    public final Object invoke(Object o) {
        int i = this.branch;
        AccountLocalDataSourceImpl accountLocalDataSourceImpl = this.dataSource;
        switch (i) {
            case 0:
                // Returns whatever cachedFlow.getValue() yields, cast to Flow, instead of building
                // a database query flow.
                return (Flow) accountLocalDataSourceImpl.cachedFlow.getValue();
            case 1:
                return (Flow) accountLocalDataSourceImpl.otherCachedFlow.getValue();
            case 2: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                // Whenever observeDatabase() emits, transformLatest cancels any transform still
                // running for the previous emission and starts the blocklist query transform on
                // the new one, so results track only the latest database.
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeBlocklist$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 3: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeGroups$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 4: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeMembers$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 5: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeMembersWithPresence$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 6: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeOrganisationPhoneNumbers$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 7: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeOrganizations$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 8:
                // Unlike branches 0 and 1, this value is cast to SharedFlow. The declared return
                // type of invoke is still Object, so callers see no difference in type.
                return (SharedFlow) accountLocalDataSourceImpl.sharedFlow.getValue();
            case 9: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeUserPhoneNumbers$lambda$0$$inlined$observeQuery$1(null, database));
            }
            case 10: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                Flow flow = FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeUserPhoneNumbersWithUnreadCounts$lambda$0$$inlined$observeQuery$1(null, database));
                // Only branch 10 post-processes its query flow: the unread-counts flow is handed
                // to MappedFlow together with the int 23, and that wrapper is returned.
                return new MappedFlow(flow, 23);
            }
            // Reached for every branch value outside 0 to 10.
            default: {
                DatabaseProvider database = accountLocalDataSourceImpl.database;
                return FlowKt.transformLatest(database.observeDatabase(),
                        new AccountLocalDataSourceImpl$observeVoicemails$lambda$0$$inlined$observeQuery$1(null, database));
            }
        }
    }
}
