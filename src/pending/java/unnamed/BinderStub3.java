/*
 * An abstract Binder base for RemoteCallback, with a transaction code constant set to 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub3 extends Binder implements RemoteCallback {
    public static final int TRANSACTION_NONE;

    static {
        TRANSACTION_NONE = 0;
    }
}
