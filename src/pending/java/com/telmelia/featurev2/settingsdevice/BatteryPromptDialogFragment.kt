package com.telmelia.featurev2.settingsdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentDependency

@AndroidEntryPoint
class BatteryPromptDialogFragment : Hilt_BatteryPromptDialogFragment() {

    @Inject
    lateinit var dependency: FragmentDependency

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
                ChorusTheme {
                    val analyticsService = LocalAnalyticsService.current
                    CircuitCompositionLocals(
                        navigator = Navigator.EMPTY,
                        analyticsTracker = analyticsService,
                    ) {
                        ui(
                            state = remember {
                                BatteryPromptPresenter(
                                    screen = Screen.BatteryPrompt,
                                    navigator = this,
                                    interactions = BatteryPromptInteractions(
                                        this@BatteryPromptDialogFragment::dismiss
                                    ),
                                )
                            }.present(),
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }
}
