/*
 * Hosts the call diagnostics screen, building its root screen from the fragment's "callId"
 * argument and supplying the injected Circuit as the navigator.
 */
package com.telmelia.featurev2.calldiagnostics

import com.telmelia.navigation.CallDiagnosticsScreen
import com.telmelia.navigation.LegacyScreen
import java.util.Objects
import javax.inject.Inject
import com.slack.circuit.foundation.Circuit

class CallDiagnosticsFragment : Hilt_CallDiagnosticsFragment() {
  @Inject lateinit var circuit: Circuit

  override val navigator: Circuit
    get() = circuit

  /**
   * Throws if the fragment has no arguments or no "callId" string.
   */
  override val rootScreen: LegacyScreen
    get() = CallDiagnosticsScreen(Objects.requireNonNull(requireArguments().getString("callId"))!!)

  /**
   * Returns true for any screen, without inspecting it.
   */
  override fun pushScreen(screen: LegacyScreen): Boolean = true
}
