/*
 * Binder callback interface that delivers table invalidation notices, each call carrying the names
 * of the affected tables.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
	String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
	
	void onInvalidation(String[] tables) throws RemoteException;
}
