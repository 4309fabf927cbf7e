/*
 * Renders the pin-limit dialog's body with Compose: the fragment builds a ComposeView whose
 * content receives the navigation arguments and the inherited dismissIfAllowed method as its
 * dismiss callback.
 */
package com.telmelia.feature.home.pinconversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import unnamed.PinConversationLimitReachedDialogArgs

/**
 * Dialog shown when the user has reached the limit of pinned conversations.
 */
class PinConversationLimitReachedDialog : Hilt_PinConversationLimitReachedDialog() {

    /**
     * Read lazily on first access, which here happens inside composition, after the fragment
     * already has its arguments.
     */
    private val args: PinConversationLimitReachedDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PinConversationLimitReachedContent(
                    args = args,
                    dismissIfAllowed = this@PinConversationLimitReachedDialog::dismissIfAllowed,
                )
            }
        }
    }
}
