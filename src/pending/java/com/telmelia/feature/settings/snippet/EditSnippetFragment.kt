/*
 * Drives a settings screen for creating or editing a snippet and for choosing who it is shared
 * with. Flows from EditSnippetViewModel (the snippet, a save/delete state, and sharing and member
 * option lists) are collected for the view's lifecycle and drawn into the binding. Check and
 * uncheck events from the two adapters flow back into the view model. Taps go to view model
 * actions. A share panel inside the same layout opens and closes in place, and while it is visible
 * the back tap and a finished save or delete close it before anything else happens.
 */
package com.telmelia.feature.settings.snippet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.internal.a_2
import com.telmelia.R
import com.telmelia.android.common.launchInLifecycle
import com.telmelia.android.common.onDebouncedClick
import com.telmelia.common.android.fragment.runIfViewAvailable
import databinding.FragmentEditSnippetBinding
import keyboard.hideKeyboard
import kotlinx.coroutines.flow.onEach
import settings.BaseSettingsFragment
import settings.MemberAdapter
import settings.SharingOptionAdapter
import settings.SnippetDeleting
import settings.SnippetResult
import settings.SnippetSaving
import transition.animateLayoutChange
import viewbinding.viewBinding

class EditSnippetFragment : BaseSettingsFragment() {

    val viewModel: EditSnippetViewModel by viewModels()
    val binding by viewBinding(FragmentEditSnippetBinding::bind)
    /**
     * Both adapters are fields, so the instances that receive option lists are the same ones whose
     * check events are collected below.
     */
    val sharingAdapter = SharingOptionAdapter()
    val memberAdapter = MemberAdapter()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Arguments reach the view model before sharing options are loaded and before the base
        // class's onViewCreated runs.
        viewModel.setArgs(arguments)
        viewModel.loadSharingOptions()
        super.onViewCreated(view, bundle)
    }

    override fun setObservers() {
        // A null snippet means creation: the delete button is hidden and the create title shown.
        // Otherwise the name and message fields are filled from the snippet.
        launchInLifecycle(viewLifecycleOwner, viewModel.snippet.onEach { snippet ->
            binding.buttonEditSnippetDelete.visibility = if (snippet != null) View.VISIBLE else View.GONE
            binding.settingRowEditSnippetShare.setSecondaryText(
                if (snippet != null && snippet.sharedWith?.size != 1) getString(R.string.yes) else getString(R.string.no)
            )
            if (snippet == null) {
                binding.editSnippetTitle.setText(getString(R.string.create_snippet))
            } else {
                binding.editSnippetTitle.setText(getString(R.string.edit_snippet))
                binding.editSnippetName.setText(snippet.name)
                binding.editSnippetMessage.setText(snippet.message)
            }
        })
        launchInLifecycle(viewLifecycleOwner, viewModel.state.onEach { state ->
            if (state == SnippetResult.Saved || state == SnippetResult.Deleted) {
                showLoading(false)
                if (binding.constraintlayoutShareSnippet.visibility == View.VISIBLE) {
                    showShareSnippet(false)
                } else {
                    f0()
                }
            } else {
                showLoading(state is SnippetSaving || state is SnippetDeleting)
            }
        })
        launchInLifecycle(viewLifecycleOwner, viewModel.sharingOptions.onEach { options ->
            runIfViewAvailable {
                a_2.n(sharingAdapter, binding.recyclerviewShareSnippetList, null, options)
            }
        })
        launchInLifecycle(viewLifecycleOwner, viewModel.memberOptions.onEach { options ->
            runIfViewAvailable {
                a_2.n(memberAdapter, binding.recyclerviewShareSnippetList, null, options)
            }
        })

        // Each check or uncheck is forwarded with true or false respectively.
        launchInLifecycle(viewLifecycleOwner, sharingAdapter.checkedItems.onEach { viewModel.onSharingOptionChanged(it, true) })
        launchInLifecycle(viewLifecycleOwner, sharingAdapter.uncheckedItems.onEach { viewModel.onSharingOptionChanged(it, false) })
        launchInLifecycle(viewLifecycleOwner, memberAdapter.checkedItems.onEach { viewModel.onMemberOptionChanged(it, true) })
        launchInLifecycle(viewLifecycleOwner, memberAdapter.uncheckedItems.onEach { viewModel.onMemberOptionChanged(it, false) })
    }

    override fun setClickListeners() {
        onDebouncedClick(binding.buttonEditSnippetBack, 300) {
            if (binding.constraintlayoutShareSnippet.visibility == View.VISIBLE) showShareSnippet(false) else f0()
        }
        onDebouncedClick(binding.textviewEditSnippetSave, 300) {
            // The current text of both fields is read at tap time.
            viewModel.save(binding.editSnippetName.text.toString(), binding.editSnippetMessage.text.toString())
        }
        onDebouncedClick(binding.settingRowEditSnippetShare, 300) { showShareSnippet(true) }
        onDebouncedClick(binding.textviewShareSnippetSwitch, 300) { viewModel.toggleSharingState() }
        binding.recyclerviewShareSnippetList.adapter = sharingAdapter
        onDebouncedClick(binding.buttonEditSnippetDelete, 300) { viewModel.delete() }
    }

    fun showShareSnippet(show: Boolean) {
        // The layout change animation is started before the visibility change so that change is
        // animated.
        animateLayoutChange(binding.editSnippetContainer, null)
        binding.constraintlayoutShareSnippet.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The keyboard is hidden only when opening, and only if the fragment still has a view.
            view?.let { hideKeyboard(requireContext(), it) }
        }
    }

    companion object
}
