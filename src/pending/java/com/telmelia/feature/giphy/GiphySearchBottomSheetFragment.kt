/*
 * Shows a bottom sheet for searching GIFs, inflating its binding with the Openphone theme and
 * wiring the view model into it. The fragment reacts to the view model's action flow. Dismiss
 * closes the sheet, and a GifSelected action publishes the chosen media as a fragment result under
 * REQUEST_KEY and then closes it. HideKeyboard hides the soft keyboard for the search input. The
 * binding is held only between onCreateView and onDestroyView, so the callbacks that use it check
 * it for null first.
 */
package com.telmelia.feature.giphy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import binding.Success
import com.telmelia.R
import com.telmelia.android.common.launchInLifecycle
import gifsearch.BaseBottomSheetFragment
import gifsearch.GifSearchActions
import gifsearch.GifSelected
import gifsearch.SearchItemTouchListener
import kotlinx.coroutines.flow.onEach
import ui.CommonUi

class GiphySearchBottomSheetFragment : BaseBottomSheetFragment() {

    private val viewModel: GiphySearchViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: Success? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the window animation before the view is built; the chain is null-safe because the
        // dialog or its window may not exist yet.
        dialog?.window?.attributes?.windowAnimations =
            R.style.BottomSheetDialogAnimation
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                context,
                R.style.Theme_Openphone,
            ),
        )
        val dialogBinding = Success.inflate(themedInflater, container, false)
        binding = dialogBinding
        dialogBinding.apply {
            model = viewModel
            lifecycleOwner = viewLifecycleOwner
            recyclerView.addOnItemTouchListener(
                SearchItemTouchListener(this@GiphySearchBottomSheetFragment)
            )
        }
        // Actions are collected through launchInLifecycle with the view's lifecycle owner rather
        // than the fragment's own.
        viewModel.actionFlow
            .onEach {
                when (it) {
                    GifSearchActions.Dismiss -> dismiss()
                    is GifSelected -> {
                        // The result is set before dismiss() so it is posted while the fragment is
                        // still attached to its fragment manager.
                        bundleOf(SELECTED_GIF_RESULT to it.media).let {
                            setFragmentResult(REQUEST_KEY, it)
                        }
                        dismiss()
                    }
                    GifSearchActions.HideKeyboard -> binding?.let {
                        CommonUi.softHideKeyboard(requireContext(), it.edittextSearchInput)
                    }
                    else -> Unit
                }
            }
            .let { launchInLifecycle(viewLifecycleOwner, it) }
        return dialogBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes later HideKeyboard actions and onPause skip the keyboard call
        // instead of touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard each time the sheet pauses, but only while a view still exists.
        binding?.also {
            val context = requireContext()
            CommonUi.softHideKeyboard(context, it.edittextSearchInput)
        }
    }

    companion object {

        /** Fragment result request key and the bundle key of the selected GIF. */
        const val REQUEST_KEY = "selectGifRequest"
        const val SELECTED_GIF_RESULT = "selectedGifResult"
    }
}
