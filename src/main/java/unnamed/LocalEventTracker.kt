package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The traceable presenters' event tracker (they
 * read it only as a key of their event sinks). Nothing in the build provides one.
 */
val LocalEventTracker: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
