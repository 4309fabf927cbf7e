package unnamed

import android.content.Context

/**
 * Keeps the application context that the start-up (AppStartupInitializer) gives it. No other
 * class in the tree names it, so nothing reads it yet.
 */
object AppContextInitializer {
    lateinit var applicationContext: Context
        private set

    fun initialize(context: Context) {
        applicationContext = context
    }
}
