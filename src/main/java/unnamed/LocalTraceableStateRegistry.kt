package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.telmelia.traceable.circuit.TraceableStateRegistry

/**
 * The registry presenters record their traceable states in. Where no screen provides one, a
 * registry of its own is made, so recording still works but is seen by no one.
 */
val LocalTraceableStateRegistry: ProvidableCompositionLocal<TraceableStateRegistry> =
    staticCompositionLocalOf { TraceableStateRegistry() }
