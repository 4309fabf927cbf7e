package unnamed

import android.content.Context

import com.telmelia.R

data class OnCall(
    val roomId: RoomId,
    @JvmField val text: String,
    @JvmField val startAt: Long,
) : ContextIntProvider() {
    /**
     * Resolves the colour through the given context, so it follows that context's theme.
     */
    override fun provideInt(context: Context): Int {
        return context.getColor(R.color.primary_default)
    }
}
