/*
 * Holds the display data for an account warning and, as a ContextIntProvider, supplies its status
 * bar color.
 */
package unnamed

import android.content.Context

data class AccountWarning(
    val statusBarColor: Int,
    val subscriptionReviewStatus: TaggedString,
    val background: Int,
    val text: String,
    val textColor: Int,
    val isClickable: Boolean,
) : ContextIntProvider() {
    /**
     * Treats statusBarColor as a color resource id, so it must name a color resource and not a raw
     * ARGB value.
     */
    override fun provideInt(context: Context): Int {
        return context.getColor(statusBarColor)
    }

    override fun toString(): String {
        return "AccountWarning(statusBarColor=$statusBarColor, subscriptionReviewStatus=$subscriptionReviewStatus, background=$background, text=$text, textColor=$textColor, isClickable=$isClickable)"
    }
}
