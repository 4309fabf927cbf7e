/*
 * Declares a package lookup through PackageManager that lets NameNotFoundException pass to
 * callers.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.ArrayList;

public interface PackageInfoProvider {
    ArrayList queryPackages(PackageManager packageManager, String pkgName)
            throws PackageManager.NameNotFoundException;
}
