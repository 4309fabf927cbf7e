package com.telmelia.featurev2.calldiagnostics

import com.telmelia.navigation.CallDiagnosticsScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import unnamed.Circuit

@AndroidEntryPoint
class CallDiagnosticsFragment : Hilt_CallDiagnosticsFragment() {
  @Inject lateinit var circuit: Circuit

  override fun getNavigator(): Circuit = circuit

  /**
   * "callId" must be present in the fragment arguments; a missing value throws
   * NullPointerException before any screen is built.
   */
  override fun getRootScreen(): LegacyScreen =
      CallDiagnosticsScreen(Objects.requireNonNull(requireArguments().getString("callId")))

  override fun pushScreen(screen: LegacyScreen): Boolean = true
}
