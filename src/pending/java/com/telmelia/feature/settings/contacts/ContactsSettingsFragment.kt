package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ContactsSuggestionsConfirmation
import unnamed.SortOrder
import unnamed.SyncContacts

@AndroidEntryPoint
class ContactsSettingsFragment : Hilt_ContactsSettingsFragment() {
    private val viewModel by viewModels<ContactsSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OpenPhoneTheme {
                    ContactsSettingsScreen(
                        onBackClick = ::onBackClick,
                        onSortEvent = viewModel::onSortEvent
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is scoped to viewLifecycleOwner rather than the fragment, so collection ends with
        // the view, not with the fragment instance.
        viewModel.eventFlow
            .onEach {
                // SyncContacts and SortOrder are matched by type and
                // ContactsSuggestionsConfirmation by identity. Each event either opens a bottom
                // sheet or navigates.
                when (it) {
                    is SyncContacts -> showBottomSheet(
                        requireContext().getString(R.string.contacts_settings_sync_contacts)
                    ) {
                        // These are the three sync choices, listed in this order. Each one reports
                        // its own mode to the view model.
                        listOf(
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_dont_sync),
                                trailingText = null,
                                onClick = { viewModel.onSyncContactsSettingClick(DO_NOT_SYNC) }
                            ),
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_sync_this_device),
                                trailingText = null,
                                onClick = { viewModel.onSyncContactsSettingClick(SYNC_TO_DEVICE) }
                            ),
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_sync_everywhere),
                                trailingText = null,
                                onClick = { viewModel.onSyncContactsSettingClick(SYNC_EVERYWHERE) }
                            )
                        )
                    }

                    is SortOrder -> {
                        // The sync mode is read once, when the event arrives. Both sort choices
                        // send that same value, whichever order is picked.
                        val syncMode = it.syncMode
                        showBottomSheet(
                            requireContext().getString(R.string.contacts_settings_sort_order)
                        ) {
                            listOf(
                                ActionBottomSheetDisplayItem(
                                    title = requireContext().getString(R.string.contacts_settings_first_last),
                                    trailingText = null,
                                    onClick = { viewModel.onSortOrderSettingClick(FIRST_LAST, syncMode) }
                                ),
                                ActionBottomSheetDisplayItem(
                                    title = requireContext().getString(R.string.contacts_settings_last_first),
                                    trailingText = null,
                                    onClick = { viewModel.onSortOrderSettingClick(LAST_FIRST, syncMode) }
                                )
                            )
                        }
                    }

                    // Navigating by action id requires this fragment to be the current destination
                    // that declares the action.
                    ContactsSuggestionsConfirmation -> findNavController().navigate(
                        R.id.action_contactsSettings_to_toggleContactsSuggestionsConfirmationDialog
                    )
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // These request keys mirror the bottom sheet choices and call the same view model methods,
        // so either path applies the same setting.
        addLifecycleCallback("REQ_DO_NOT_SYNC") { viewModel.onSyncContactsSettingClick(DO_NOT_SYNC) }
        addLifecycleCallback("REQ_SYNC_TO_DEVICE") { viewModel.onSyncContactsSettingClick(SYNC_TO_DEVICE) }
        addLifecycleCallback("REQ_SYNC_EVERYWHERE") { viewModel.onSyncContactsSettingClick(SYNC_EVERYWHERE) }
        // The sort keys pass the callback's argument where the sheet path passes the event's
        // syncMode.
        addLifecycleCallback("REQ_SORT_FIRST_LAST") { viewModel.onSortOrderSettingClick(FIRST_LAST, it) }
        addLifecycleCallback("REQ_SORT_LAST_FIRST") { viewModel.onSortOrderSettingClick(LAST_FIRST, it) }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }
}
