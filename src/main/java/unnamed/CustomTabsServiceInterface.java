/*
 * Binder interface whose DESCRIPTOR is the dotted service name produced by replacing each '$' with
 * '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
