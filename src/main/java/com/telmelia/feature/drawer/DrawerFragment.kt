package com.telmelia.feature.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import unnamed.navigateTo

@AndroidEntryPoint
internal class DrawerFragment : Hilt_DrawerFragment() {
    val viewModel: DrawerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // State changes go straight to the view model; navigation callbacks stay here because
            // they need this fragment's NavController.
            DrawerContent(
                viewModel = viewModel,
                onSetStatusClick = this@DrawerFragment::navigateToSetStatus,
                onDoNotDisturbClick = this@DrawerFragment::navigateToDoNotDisturbScreen,
                onTasksClick = this@DrawerFragment::navigateToTasks,
                onSettingsClick = this@DrawerFragment::navigateToSettings,
                onPhoneNumberSelected = viewModel::selectPhoneNumber,
            )
        }
    }

    private fun navigateToSetStatus() {
        navigateTo(R.id.action_main_to_setStatus, findNavController())
    }

    private fun navigateToDoNotDisturbScreen() {
        navigateTo(R.id.action_main_to_doNotDisturb, findNavController())
    }

    private fun navigateToTasks() {
        navigateTo(R.id.action_main_to_tasks, findNavController())
    }

    private fun navigateToSettings() {
        navigateTo(R.id.action_main_to_settings, findNavController())
    }
}
