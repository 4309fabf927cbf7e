/*
 * Hosts the emoji picker's Compose content in a Hilt-injected dialog fragment; the content's back
 * action dismisses the dialog, and a picked emoji goes to onEmojiClicked.
 */
package com.telmelia.feature.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EmojiSelectorDialogFragment : Hilt_EmojiSelectorDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmojiSelectorContent(
                    navigateBack = this@EmojiSelectorDialogFragment::dismiss,
                    callback = this@EmojiSelectorDialogFragment::onEmojiClicked,
                )
            }
        }
    }
}
