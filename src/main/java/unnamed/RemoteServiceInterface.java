/*
 * Marker interface adding nothing to IInterface, for remote binder service objects.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
