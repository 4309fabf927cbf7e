package xn

import androidx.annotation.StringRes

/** Reads the app's string resources for code that holds no Context, such as view models. */
interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
}
