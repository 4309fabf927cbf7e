package unnamed

import android.content.Context
import com.telmelia.R

/**
 * The global banner's Play Services warning: [errorCode] is the availability error a tap resolves
 * (through GoogleApiAvailability's resolution intent) when [isClickable].
 */
data class GooglePlayServicesSection(
    val errorCode: Int?,
    val isClickable: Boolean,
    val title: String,
) : ContextIntProvider() {
    /** The section's own background colour. */
    override fun provideInt(context: Context): Int = context.getColor(R.color.secondary_yellow_subtle)
}
