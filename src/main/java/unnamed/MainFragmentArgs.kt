/*
 * Navigation arguments holding an optional link, rebuilt from a Bundle; when the "link" key is
 * absent, link becomes null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
    val link: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            return MainFragmentArgs(
                link = if (bundle.containsKey("link")) bundle.getString("link") else null

            )
        }
    }

}
