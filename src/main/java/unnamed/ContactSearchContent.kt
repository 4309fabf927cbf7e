package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.featurev2.contactpicker.ContactPickerScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The contact search sheet's content, as the compiled ContactSearchComposables
 * builds it: a Box that passes nested scrolling to the sheet, holding the [ContactPickerScreen]
 * shown through [state] (the sheet's Circuit). The picker's pop (a picked contact's result, or
 * null) goes to [onResult].
 */
@Composable
fun ContactSearchComposables(
    modifier: Modifier,
    state: Circuit,
    viewModel: ContactSearchViewModel,
    onResult: (PopResult?) -> Unit,
) {
    val navigator = remember(onResult) {
        object : Navigator {
            override fun goTo(screen: Screen) {}

            override fun pop(result: PopResult?): Screen? {
                onResult(result)
                return null
            }

            override fun peek(): Screen = ContactPickerScreen

            override fun peekBackStack(): ImmutableList<Screen> = persistentListOf(ContactPickerScreen)

            override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> =
                persistentListOf(ContactPickerScreen)
        }
    }
    Box(modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        CircuitCompositionLocals(state) {
            CircuitContent(ContactPickerScreen, navigator = navigator)
        }
    }
}
