/*
 * A binder interface that receives a location result and a signal that a flush finished.
 */
package unnamed;

import android.os.IInterface;

public interface LocationServiceCallback extends IInterface {
    void onLocationResult(com.google.android.gms.internal.location.zzg result);

    void onFlushComplete();
}
