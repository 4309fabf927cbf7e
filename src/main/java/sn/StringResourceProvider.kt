package sn

import android.content.Context
import xn.ResourceProvider

/** Reads strings from the application's resources. */
class StringResourceProvider(private val context: Context) : ResourceProvider {
    override fun getString(resId: Int): String = context.getString(resId)
}
