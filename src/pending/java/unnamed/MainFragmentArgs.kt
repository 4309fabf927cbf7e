package unnamed

import android.os.Bundle

data class MainFragmentArgs(
    val link: String?
) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            return MainFragmentArgs(
                link = if (hasArgument(bundle, MainFragmentArgs::class.java, "link")) bundle.getString("link") else null

            )
        }
    }

}
