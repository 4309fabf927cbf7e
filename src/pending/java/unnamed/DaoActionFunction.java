/*
 * One Function1 class that serves two DAO calls, chosen by variant. Variant 0 runs
 * loadPhoneNumbersForUsers and any other value runs loadPresences. Both run on the stored
 * connection with the Logger2 argument and return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.telmelia.storage.room.dao.PhoneNumberPresenceDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DaoActionFunction implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ PhoneNumberPresenceDao dao;
    public final /* synthetic */ SQLiteConnection connection;

    public /* synthetic */ DaoActionFunction(PhoneNumberPresenceDao phoneNumberPresenceDao, SQLiteConnection connection2, int i) {
        this.variant = i;
        this.dao = phoneNumberPresenceDao;
        this.connection = connection2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any variant other than 0 falls to the default branch.
        switch (this.variant) {
            case 0:
                Logger2 logger = (Logger2) obj;
                // A null argument throws here, before the DAO is touched.
                Intrinsics.checkNotNullParameter(logger, "it");
                this.dao.loadPhoneNumbersForUsers(this.connection, logger);
                return Unit.INSTANCE;
            default:
                Logger2 logger2 = (Logger2) obj;
                // This branch applies the same null check before loadPresences runs.
                Intrinsics.checkNotNullParameter(logger2, "it");
                this.dao.loadPresences(this.connection, logger2);
                return Unit.INSTANCE;
        }
    }
}
