/*
 * Fragment that hosts the call-flow list: it hands the injected Circuit out as its navigator and
 * builds its root screen from the phoneNumberId argument.
 */
package com.telmelia.featurev2.callflowlist

import androidx.lifecycle.lifecycleScope
import com.telmelia.navigation.CallFlowsListScreen
import com.telmelia.navigation.LegacyScreen
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.slack.circuit.foundation.Circuit

class CallFlowsListFragment : Hilt_CallFlowsListFragment() {
    @Inject
    lateinit var circuit: Circuit

    override val navigator: Circuit
        get() = circuit

    override fun pushScreen(screen: LegacyScreen): Boolean {
        // The launched coroutine does no work; navigation is always reported as handled.
        lifecycleScope.launch {
        }
        return true
    }

    /**
     * requireArguments throws without arguments, and requireNonNull throws when phoneNumberId is
     * absent, so callers must always set that key.
     */
    override val rootScreen: LegacyScreen
        get() = CallFlowsListScreen(Objects.requireNonNull(requireArguments().getString("phoneNumberId"))!!)
}
