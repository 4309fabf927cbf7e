package unnamed

import android.content.Context
import com.telmelia.R

/**
 * The global banner's offline section; [title] is the text it shows.
 */
data class DeviceOfflineSection(
    val title: String,
) : ContextIntProvider() {
    // The tree does not give this section's status-bar colour; primary_default as for the
    // on-call and notification-permission sections.
    override fun provideInt(context: Context): Int = context.getColor(R.color.primary_default)
}
