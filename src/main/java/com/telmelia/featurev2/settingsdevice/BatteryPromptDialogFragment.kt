package com.telmelia.featurev2.settingsdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.CircuitContent
import com.telmelia.navigation.BatteryOptimizationPromptScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BatteryPromptDialogFragment : Hilt_BatteryPromptDialogFragment() {

    @Inject
    lateinit var dependency: Circuit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The app's theme (ChorusTheme) and analytics locals wait with the design system;
                // the prompt's presenter and UI come from the injected Circuit, and its pop
                // (after either button) dismisses the dialog.
                CircuitCompositionLocals(dependency) {
                    CircuitContent(
                        BatteryOptimizationPromptScreen,
                        modifier = Modifier,
                        onNavEvent = { this@BatteryPromptDialogFragment.dismiss() },
                    )
                }
            }
        }
    }
}
