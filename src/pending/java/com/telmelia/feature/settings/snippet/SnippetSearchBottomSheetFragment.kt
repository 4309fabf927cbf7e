/*
 * Shows a bottom sheet for searching snippets, inflating a themed, data-bound layout whose search
 * view and add button drive a SnippetSearchViewModel. While its view exists, the fragment listens
 * to the view model's search actions. A dismiss action closes the sheet, and a selected snippet's
 * id is handed back to the caller as a fragment result before the sheet closes.
 */
package com.telmelia.feature.settings.snippet

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.android.common.safeCollectIn
import com.telmelia.android.common.setDebouncedOnClick
import di.onEachAction
import kt.Snippet
import so.DialogSnippetSearchBottomSheetBinding
import tu.SearchAction
import vs.BaseBottomSheetFragment

class SnippetSearchBottomSheetFragment : BaseBottomSheetFragment() {
    val viewModel: SnippetSearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs before the layout is inflated so the dialog window uses the bottom-sheet
        // animation style; if there is no dialog or window yet, the safe calls skip it.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_Openphone))
        val binding = DialogSnippetSearchBottomSheetBinding.inflate(
                themedInflater,
                container,
                false,
        ).apply {
            viewModel = this@SnippetSearchBottomSheetFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            lifecycle.addObserver(searchView)
            snippetSettingsAdd.setDebouncedOnClick(300L) { addNewSnippet() }
        }

        viewModel.searchState.actions
                .onEachAction { action ->
                    when (action) {
                        SearchAction.Dismiss -> dismiss()
                        is SearchAction.SnippetSelected<*> -> {
                            // The id is stored under "selectedSnippetId" and posted for
                            // "selectedSnippetRequest". This happens before dismiss so that a
                            // listener registered for that key receives it.
                            val result = bundleOf("selectedSnippetId" to (action.snippet as Snippet).id)
                            setFragmentResult("selectedSnippetRequest", result)
                            dismiss()
                        }
                        else -> { /* Ignore other actions */ }
                    }
                }
                .safeCollectIn(viewLifecycleOwner)
        return binding.root
    }

    private fun addNewSnippet() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
