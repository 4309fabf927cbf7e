/*
 * Binder interface for custom-tabs callbacks whose descriptor is built by turning each '$' into
 * '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
