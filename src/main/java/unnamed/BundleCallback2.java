/*
 * Callback interface with a single method that receives an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback2 {
    void onBundle(Bundle bundle);
}
