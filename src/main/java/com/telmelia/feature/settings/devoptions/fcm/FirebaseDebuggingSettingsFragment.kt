/*
 * Shows the Firebase debugging screen as a Compose view inside a Hilt-injected fragment. The view
 * model's last-message and state flows feed FirebaseSettingsContent. The fragment handles the
 * callbacks: close pops the back stack, and each copy button puts its value on the clipboard.
 */
package com.telmelia.feature.settings.devoptions.fcm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseDebuggingSettingsFragment : Hilt_FirebaseDebuggingSettingsFragment() {
    private val viewModel by viewModels<FirebaseDebuggingSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(context = requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // composition follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                FirebaseSettingsContent(
                    lastMessageFlow = viewModel.lastMessage,
                    stateFlow = viewModel.state,
                    onCloseClick = { navigateBack() },
                    onCopyTokenClick = { value -> copyFirstValueToClipboard(value) },
                    onCopyLastMessageClick = { value -> copySecondValueToClipboard(value) },
                )
            }
        }
    }
}
