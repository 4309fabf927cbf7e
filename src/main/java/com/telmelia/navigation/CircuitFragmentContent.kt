package com.telmelia.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A CircuitFragment's screen: [rootScreen] shown through [circuit]. The fragment keeps no back
 * stack of its own: a screen its presenter goes to is handed to [onGoTo] (the fragment navigates
 * the app's graph to it), a pop, with its result or none, to [onPop]. [onStartActivity] is for screens that leave the app.
 */
@Composable
fun CircuitFragmentContent(
    rootScreen: LegacyScreen,
    circuit: Circuit,
    onGoTo: (LegacyScreen) -> Boolean,
    onStartActivity: (Intent) -> Unit,
    onPop: (PopResult?) -> Unit,
) {
    val navigator = remember(rootScreen) {
        object : Navigator {
            override fun goTo(screen: Screen) {
                if (screen is LegacyScreen) onGoTo(screen)
            }

            override fun pop(result: PopResult?): Screen? {
                onPop(result)
                return null
            }

            override fun peek(): Screen = rootScreen

            override fun peekBackStack(): ImmutableList<Screen> = persistentListOf(rootScreen)

            override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> =
                persistentListOf(rootScreen)
        }
    }
    CircuitCompositionLocals(circuit) {
        CircuitContent(rootScreen, navigator = navigator)
    }
}
