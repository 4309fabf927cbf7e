/*
 * Wraps one of five loading calls on a ScheduledMessageDao as a Kotlin one-argument function, so a
 * batch map can be handed to the chosen loader over a fixed connection. The loader is picked by
 * the kind code given at construction.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.telmelia.storage.room.dao.ScheduledMessageDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoInvoker implements Function1 {
    public final int kind;
    public final ScheduledMessageDao dao;
    public final SQLiteConnection connection;

    public DaoInvoker(ScheduledMessageDao scheduledMessageDao, SQLiteConnection connection2, int i) {
        this.kind = i;
        this.dao = scheduledMessageDao;
        this.connection = connection2;
    }

    @Override 
    public final Object invoke(Object batch) {
        int i = this.kind;
        SQLiteConnection connection = this.connection;
        ScheduledMessageDao dao = this.dao;
        // A non-null argument that is not an ArrayMap throws ClassCastException before any loader
        // runs.
        ArrayMap it = (ArrayMap) batch;
        // Kinds 0 to 3 each pick one loader; any other value, negative ones included, falls
        // through to loadPhoneNumbers.
        switch (i) {
            case 0:
                dao.loadPresences(connection, it);
                return Unit.INSTANCE;
            case 1:
                dao.loadScheduledMessageMedia(connection, it);
                return Unit.INSTANCE;
            case 2:
                dao.loadMembers(connection, it);
                return Unit.INSTANCE;
            case 3:
                dao.loadScheduledMessageRecipients(connection, it);
                return Unit.INSTANCE;
            default:
                dao.loadPhoneNumbers(connection, it);
                return Unit.INSTANCE;
        }
    }
}
