package unnamed

import android.content.Context
import com.telmelia.R

/**
 * The global banner's in-app update section: taps act only once the update [isReady] to install;
 * [progress] is the download's percentage (0-100, the bar's max).
 */
data class InAppUpdateSection(
    val isReady: Boolean,
    val isInstalling: Boolean,
    val isDownloading: Boolean,
    val progress: Int,
) : ContextIntProvider() {
    // The tree does not give this section's status-bar colour; primary_default as for the
    // on-call and notification-permission sections.
    override fun provideInt(context: Context): Int = context.getColor(R.color.primary_default)
}
