/*
 * Points the bundle at clazz's class loader before testing for key.
 */
package unnamed

import android.os.Bundle

fun bundleContainsKey(bundle: Bundle, clazz: Class<*>, key: String): Boolean {
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(key)
}
