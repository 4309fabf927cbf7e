/*
 * Deferred factory that builds one data-access object for a Room database, chosen by daoIndex when
 * invoked. Every call creates a new instance bound to the same database. Indices 0 to 4 map to
 * specific DAOs, and any other value, including a negative one, yields a PendingCacheHolder.
 */
package unnamed;

import com.telmelia.storage.room.OpenPhoneDatabase_Impl;
import unnamed.PendingCacheHolder;
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao;
import com.telmelia.storage.room.dao.TemplateDao;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int daoIndex;
    public final OpenPhoneDatabase_Impl database;

    public DaoFactory(OpenPhoneDatabase_Impl database, int daoIndex) {
        super();

        this.daoIndex = daoIndex;
        this.database = database;
    }

    @Override
    public Object invoke() {
        // For example, daoIndex 1 returns a new PhoneNumberDao_Impl, and daoIndex 7 falls through
        // to the default case.
        switch (daoIndex) {
            case 0:
                return new TemplateDao(database);
            case 1:
                return new PhoneNumberDao_Impl(database);
            case 2:
                return new PhoneNumberPresenceDao(database);
            case 3:
                return new DatabaseHolder3(database);
            case 4:
                return new ActivityAuthorDao(database);
            default:
                return new PendingCacheHolder(database);
        }
    }
}
