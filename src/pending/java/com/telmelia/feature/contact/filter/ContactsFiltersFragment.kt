/*
 * Shows the contact filters in a bottom sheet whose body is Compose UI bound to
 * ContactsFiltersViewModel. onCreateView passes view-model method references in as both callbacks
 * and state readers, so the filter state lives in the view model. onCreateDialog then supplies the
 * dialog, opened fully expanded.
 */
package com.telmelia.feature.contact.filter

import Ce.ContactsFiltersViewModel
import M9.BaseBottomSheetDialog
import M9.BaseBottomSheetFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsFiltersFragment : BaseBottomSheetFragment() {

    private val viewModel by viewModels<ContactsFiltersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves its window or is released from a
            // pooling container, which ties the composition to the view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ContactsFiltersContent(
                    close = ::close,
                    sendAnalytics = viewModel::sendAnalytics,
                    setDefaultFiltersState = viewModel::setDefaultContactsFiltersState,
                    contactFilterApplied = viewModel::anyFilterApplied,
                    filterRecords = viewModel::isRecordsFilterApplied,
                    changeRecordsFilterValue = viewModel::changeRecordsFilterValue,
                    filterRecordsDisabled = viewModel::isRecordsFilterDisabled,
                    syncWithWorkspace = viewModel::syncWithWorkspaceApplied,
                    changeSyncWithWorkspaceValue = viewModel::changeSyncWithWorkspaceValue,
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = BaseBottomSheetDialog(requireContext(), theme)
        .apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height is the full screen height in pixels, so even the collapsed state shows
            // the sheet at full height.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
}
