/*
 * Shows the snippet list and connects taps to SnippetListViewModel. The view model's state flow
 * drives the progress dialog and, for Content states, the adapter and empty view. Its event flow
 * opens the editor or the deletion sheet, or toggles progress. Deletion is a round trip: the sheet
 * item is built with the request key "requestDeleteSnippet" and the snippet as a parcel, and the
 * matching fragment result listener passes the snippet back to deleteSnippet.
 */
package com.telmelia.feature.settings.snippet

import adapter.ItemListAdapter
import adapter.submitItems
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.telmelia.R
import com.telmelia.android.common.collectFlow
import com.telmelia.android.common.createProgressDialog
import com.telmelia.android.common.setOnDebouncedClickListener
import com.telmelia.android.common.toggleProgressDialog
import com.telmelia.android.common.viewLifecycleLazy
import com.telmelia.common.android.fragment.runWithView
import com.telmelia.databinding.FragmentSnippetListBinding
import com.telmelia.sharedui.components.bottomsheet.BottomSheet
import com.telmelia.sharedui.components.bottomsheet.SimpleBottomSheetItem
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import snippetlist.SnippetListEvent
import snippetlist.SnippetListState
import viewbinding.viewBinding

class SnippetListFragment : BaseFragment(R.layout.fragment_snippet_list, 4) {

    /**
     * Created on first use through viewLifecycleLazy, so state and events can share one dialog.
     */
    val progressDialog by viewLifecycleLazy { createProgressDialog() }

    val viewModel: SnippetListViewModel by viewModels()

    val binding by viewBinding(FragmentSnippetListBinding::bind)

    val adapter = ItemListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerviewSnippetList.adapter = adapter
        // The 300 ms debounce keeps a burst of taps from sending repeated add requests.
        binding.snippetSettingsAdd.setOnDebouncedClickListener(300L) {
            viewModel.onAddSnippetClicked()
        }
        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // fragment is popped.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setObservers()
    }

    private fun setObservers() {
        // Result of the deletion bottom sheet carries the snippet under "payload"
        setFragmentResultListener("requestDeleteSnippet") { requestKey, bundle ->
            if (requestKey == "requestDeleteSnippet") {
                val snippet = bundle.getParcelable<SnippetParcelable>("payload")
                // A result with no parcel under "payload" is ignored, so nothing is deleted.
                if (snippet != null) {
                    viewModel.deleteSnippet(snippet)
                }
            }
        }

        // The first onEach sees every state before the Content filter, so the dialog hides on any
        // state other than Loading, Content included.
        viewLifecycleOwner.collectFlow(
            viewModel.state
                .onEach { state ->
                    toggleProgressDialog(progressDialog, SnippetListState.Loading == state)
                }
                .filterIsInstance<SnippetListState.Content>()
                .onEach { state ->
                    runWithView {
                        adapter.submitItems(binding.recyclerviewSnippetList, null, state.snippets)
                    }
                    // A Content state with zero snippets shows the empty view over an empty list.
                    if (state.snippets.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.GONE
                    }
                }
        )

        viewLifecycleOwner.collectFlow(
            viewModel.events.onEach { event ->
                when (event) {
                    is SnippetListEvent.ShowDeleteOptions -> displayDeletionBottomSheet(event)
                    is SnippetListEvent.OpenSnippet ->
                        EditSnippetFragment.show(childFragmentManager, event.snippetId)
                    else -> toggleProgressDialog(progressDialog, event is SnippetListEvent.ShowProgress)
                }
            }
        )
    }

    private fun displayDeletionBottomSheet(event: SnippetListEvent.ShowDeleteOptions) {
        // The item's request key matches the listener in setObservers, which links this sheet to
        // deleteSnippet.
        BottomSheet(null) {
            add(
                SimpleBottomSheetItem(
                    R.drawable.ic_delete,
                    requireContext().getString(R.string.delete),
                    null,
                    true,
                    "requestDeleteSnippet",
                    event.snippet.toParcelable()
                )
            )
        }
    }
}
