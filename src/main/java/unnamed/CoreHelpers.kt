package unnamed

import androidx.compose.runtime.State
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen

// Written: the names under which the program's Kotlin files call Circuit's and Compose's types (the
// pending `SessionRepository.java`, `ViewStateMarker.java`, `ScopedLifecycle.java` and
// `ValueHolder.java` are copies of them, listed in build/library-copies.txt).

/** Circuit's navigator, as the presenters take it. */
typealias SessionRepository = Navigator

/** Circuit's screen. */
typealias ViewStateMarker = Screen

/** Circuit's result of a popped screen. */
typealias ScopedLifecycle = PopResult

/** Compose's read-only state. */
typealias ValueHolder<T> = State<T>

/** Pops the top screen, handing [resolved] to the screen below. */
fun Navigator.resolveItem(resolved: PopResult?): Screen? = pop(resolved)

/** Goes to [screen]. */
fun Navigator.navigate(screen: Screen) = goTo(screen)
