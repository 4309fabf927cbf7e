package unnamed

import androidx.compose.runtime.State
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen

/*
 * Library types under the names the Kotlin callers use (a Java caller cannot see a typealias: it
 * names the library type). The pending files of the same names are copies of these types
 * (build/library-copies.txt).
 */

/** Circuit's presenter: `present()` gives the screen's state. */
typealias ViewFactory2 = Presenter<Renderer>

/** Circuit's screen state. */
typealias Renderer = CircuitUiState

/** Circuit's screen. */
typealias ViewStateMarker = Screen

/** Circuit's result of a popped screen. */
typealias ScopedLifecycle = PopResult

/** Compose's read-only state. */
typealias ValueHolder<T> = State<T>
