package unnamed

import android.content.Context
import kotlin.time.Instant

import com.telmelia.R

data class OnCall(
    @JvmField val roomId: RoomId,
    @JvmField val text: String,
    @JvmField val startAt: Long,
    val id: String? = null,
    val createdAt: Instant? = null,
    val status: CallStatus? = null,
) : ContextIntProvider() {
    /**
     * Resolves the colour through the given context, so it follows that context's theme.
     */
    override fun provideInt(context: Context): Int {
        return context.getColor(R.color.primary_default)
    }
}
