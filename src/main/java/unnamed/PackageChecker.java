/*
 * Reports an int status for a Context and a boolean flag, and an int version for a Context.
 */
package unnamed;

import android.content.Context;

public interface PackageChecker {
    int getStatus(Context context, boolean z);

    int getVersion(Context context);
}
