/*
 * Abstract callback that subclasses implement to receive and process an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleHandler {
    public abstract void handleBundle(Bundle bundle);
}
