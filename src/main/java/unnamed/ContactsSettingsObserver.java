/*
 * Streams the stored contact settings as a flow use case. observe casts the storage adapter's data
 * source to the Room implementation and reads its flow for the caller's service context. It then
 * maps that flow to sync settings and passes on only changed values. The use case takes no
 * parameters, needs no keys, and logs at debug level under a fixed name.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ContactsSettingsObserver implements FlowUseCase<NoParams> {
    public final RoomDataSourceAdapter storage;

    public ContactsSettingsObserver(RoomDataSourceAdapter storage) {
        super();
        this.storage = storage;
    }

    @Override
    public final Flow observe(UseCaseContext context, NoParams params) {
        // The cast throws ClassCastException if the adapter holds any other data source type.
        Flow flow = ((ContactsSettingsLocalDataSourceImpl) storage.dataSource).observe(context.serviceContext);
        // distinctUntilChanged compares mapped values with equals, so repeated equal settings do
        // not reach collectors.
        return FlowKt.distinctUntilChanged(SyncContactSettingsKt.toSyncContactSettings(flow));
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final String getName() {
        return "ObserveContactsSettingsPreferencesUseCase";
    }

    @Override
    public final Map getParams(NoParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }
}
