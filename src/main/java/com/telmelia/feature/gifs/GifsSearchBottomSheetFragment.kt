/*
 * Shows GIF search as a Compose screen inside a bottom sheet dialog and passes the chosen GIF URL
 * back to the caller. onCreateDialog opens the sheet at full screen height, and onCreateView hosts
 * the content, which is handed this fragment. onGifSelected publishes the URL as a fragment
 * result, then closes the sheet.
 */
package com.telmelia.feature.gifs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GifSearchViewModel

@AndroidEntryPoint
class GifsSearchBottomSheetFragment : Hilt_GifsSearchBottomSheetFragment() {

    @JvmField
    internal val viewModel = ViewModelLazy(GifSearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast throws at runtime unless the superclass creates an
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.getBehavior().setState(3)
        // The peek height is the whole physical screen height from system metrics, so the
        // collapsed sheet still covers the full height.
        dialog.getBehavior().setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GifsSearchContent(this@GifsSearchBottomSheetFragment).invoke(currentComposer, 0)
            }
        }

    fun onGifSelected(gifUrl: String) {
        // A listener registered under "selectGifRequest" reads the URL from the
        // "selectedGifResult" key; the result is set before dismissing.
        setFragmentResult("selectGifRequest", bundleOf("selectedGifResult" to gifUrl))
        dismiss()
    }
}
