package unnamed

import android.content.Context
import android.os.SystemClock

import com.telmelia.R

data class OnCall(
    val roomId: RoomId,
    @JvmField val text: String,
    @JvmField val startAt: Long,
) : ContextIntProvider() {
    /**
     * [startAt] (wall-clock milliseconds) on the [SystemClock.elapsedRealtime] clock, the one a
     * Chronometer's base is read on.
     */
    val chronometerBase: Long
        get() = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startAt)

    /**
     * Resolves the colour through the given context, so it follows that context's theme.
     */
    override fun provideInt(context: Context): Int {
        return context.getColor(R.color.primary_default)
    }
}
