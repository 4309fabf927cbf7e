/*
 * One-argument Kotlin function that, given a ServiceContext, returns a flow of one of three
 * contact queries on the data source's database: device contacts for selector 0, contact settings
 * for 1, and templates for any other value. Each branch maps the database's observeState flow with
 * transformLatest. A new state therefore cancels the query still running for the previous state
 * and starts it again.
 */
package unnamed;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl$observeAllDevicesContacts$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl$observeContactSettings$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl$observeTemplates$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class ContactObservationLambda implements Function1 {

	/**
	 * Chooses which query invoke observes; it is fixed at construction.
	 */
	public final int $r8$classId;
	public final ContactLocalDataSourceMeasured dataSource;

	public ContactObservationLambda(ContactLocalDataSourceMeasured dataSource, int classId) {
		this.$r8$classId = classId;
		this.dataSource = dataSource;
	}

	@Override

	public final Object invoke(Object p1) {
		int classId = this.$r8$classId;
		ContactLocalDataSourceMeasured dataSource = this.dataSource;
		// In every branch the cast throws ClassCastException for an argument of another type, and
		// getClass throws NullPointerException for null, before any flow is built.
		switch (classId) {
			case 0 -> {
				((ServiceContext) p1).getClass();
				DatabaseProvider database = dataSource.database;
				return FlowKt.transformLatest(database.observeState(), new ContactLocalDataSourceImpl$observeAllDevicesContacts$lambda$0$$inlined$observeQuery$1(null, database));
			}
			case 1 -> {
				((ServiceContext) p1).getClass();
				DatabaseProvider database = dataSource.database;
				return FlowKt.transformLatest(database.observeState(), new ContactLocalDataSourceImpl$observeContactSettings$lambda$0$$inlined$observeQuery$1(null, database));
			}
			default -> {
				((ServiceContext) p1).getClass();
				DatabaseProvider database = dataSource.database;
				return FlowKt.transformLatest(database.observeState(), new ContactLocalDataSourceImpl$observeTemplates$lambda$0$$inlined$observeQuery$1(null, database));
			}
		}
	}
}
