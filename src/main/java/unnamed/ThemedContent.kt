package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals

/** Shows [content] in this view until the view's lifecycle owner is destroyed. */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}

/** As [setThemedContent], with [circuit] provided to the content's Circuit screens. */
fun ComposeView.setCircuitContent(circuit: Circuit, content: @Composable () -> Unit) {
    setThemedContent { CircuitCompositionLocals(circuit) { content() } }
}
