/*
 * Shows the keypad flow in a Hilt-injected fragment, with KeypadScreen as the root screen and the
 * injected Circuit as navigator.
 */
package com.telmelia.featurev2.keypad

import com.telmelia.navigation.KeypadScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.slack.circuit.foundation.Circuit

@AndroidEntryPoint
internal class KeypadFragment : Hilt_KeypadFragment() {

    override val rootScreen: LegacyScreen
        get() = KeypadScreen

    @Inject
    lateinit var circuit: Circuit

    /**
     * Reading this before Hilt injection throws, because circuit is lateinit.
     */
    override val navigator: Circuit get() = circuit

    /**
     * Every screen goes to the else branch, so this returns false.
     */
    override fun pushScreen(screen: LegacyScreen): Boolean {
        when (screen) {
            else -> return false
        }
    }
}
