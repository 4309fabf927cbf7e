package androidx.room.util;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room's transaction helpers under the short names their callers use. */
public final class a {

    private a() {
    }

    /**
     * Runs the suspending block in one transaction of db (DBUtil.performInTransactionSuspending);
     * returns the suspension marker while it suspends, otherwise the block's result.
     */
    public static Object e(RoomDatabase db, Continuation continuation, Function1 block) {
        return DBUtil.performInTransactionSuspending(db, block, continuation);
    }
}
