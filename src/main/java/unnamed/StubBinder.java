/*
 * Abstract Binder base that sets warmup's transaction code to FIRST_CALL_TRANSACTION, the first
 * code available to user calls.
 */
package unnamed;

import android.os.Binder;

public abstract class StubBinder extends Binder implements CustomTabsServiceInterface {
    public static final int TRANSACTION_warmup;

    static {
        TRANSACTION_warmup = FIRST_CALL_TRANSACTION + 0;
    }
}
