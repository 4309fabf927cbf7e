/*
 * Shows the contacts settings screen as themed Compose content and turns each tapped row,
 * delivered by the view model as an event, into either a bottom sheet of choices or navigation to
 * a dialog. Sync and sort choices are written back through updateSyncOption and updateSortOption.
 * Choices that sync with the device's contacts then ask for READ_CONTACTS, and sync everywhere is
 * applied only after its disclosure dialog is accepted. The same choices are also accepted as
 * results under fixed request keys, registered in onViewCreated.
 */
package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.telmelia.android.common.compose.rememberStateWithLifecycle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.permissions.PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.ContactsSetting
import unnamed.DoNotSyncTarget
import unnamed.FirstLastMode
import unnamed.LastFirstMode
import unnamed.SyncEverywhere
import unnamed.SyncToDeviceEvent
import unnamed.setThemedContent

@AndroidEntryPoint
class ContactsSettingsFragment : Hilt_ContactsSettingsFragment() {
    private val viewModel by viewModels<ContactsSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {
                // State is read with lifecycle awareness, seeded with the view model's current
                // value so the first composition has something to draw.
                val state = viewModel.state.rememberStateWithLifecycle(viewModel.state.value).value
                // The state is asserted non-null before building the scaffold; back goes to
                // onBackClick, row taps to the view model's onItemClick, and the last argument is
                // left null.
                showSettingsScaffold(state!!, ::onBackClick, viewModel::onItemClick, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected against the view lifecycle owner, not the fragment, since each
        // handler builds UI from requireContext and findNavController.
        viewModel.eventFlow
            .onEach {
                // The event is the tapped row. Each event either opens a bottom sheet or navigates.
                when (it) {
                    is ContactsSetting.Sync -> showBottomSheet(
                        requireContext().getString(R.string.contacts_settings_sync_contacts)
                    ) {
                        // Of the three sync choices, only this device asks for READ_CONTACTS at
                        // once; sync everywhere defers both the option and the permission to its
                        // disclosure, and don't sync asks for nothing.
                        listOf(
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_dont_sync),
                                trailingText = null,
                                onClick = { viewModel.updateSyncOption(DoNotSyncTarget.INSTANCE) }
                            ),
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_sync_this_device),
                                trailingText = null,
                                onClick = { viewModel.updateSyncOption(SyncToDeviceEvent.SYNC_TO_DEVICE); requestReadContacts() }
                            ),
                            ActionBottomSheetDisplayItem(
                                title = requireContext().getString(R.string.contacts_settings_sync_everywhere),
                                trailingText = null,
                                onClick = ::showSyncEverywhereDisclosure
                            )
                        )
                    }

                    // Sort is matched by equality, while Sync and Suggestions are matched by type.
                    ContactsSetting.Sort -> {
                        showBottomSheet(
                            requireContext().getString(R.string.contacts_settings_sort_order)
                        ) {
                            // Either sort order is applied as soon as it is picked and needs no
                            // permission.
                            listOf(
                                ActionBottomSheetDisplayItem(
                                    title = requireContext().getString(R.string.contacts_settings_first_last),
                                    trailingText = null,
                                    onClick = { viewModel.updateSortOption(FirstLastMode.INSTANCE) }
                                ),
                                ActionBottomSheetDisplayItem(
                                    title = requireContext().getString(R.string.contacts_settings_last_first),
                                    trailingText = null,
                                    onClick = { viewModel.updateSortOption(LastFirstMode.INSTANCE) }
                                )
                            )
                        }
                    }

                    is ContactsSetting.Suggestions -> findNavController().navigate(
                        R.id.action_contactsSettings_to_toggleContactsSuggestionsConfirmationDialog
                    )
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // These request keys mirror the bottom sheet choices and take the same paths, so either
        // applies the same setting (sync everywhere after its disclosure).
        addLifecycleCallback("REQ_DO_NOT_SYNC") { viewModel.updateSyncOption(DoNotSyncTarget.INSTANCE) }
        // The option is updated before READ_CONTACTS is requested, so the update does not wait on
        // the user's answer.
        addLifecycleCallback("REQ_SYNC_TO_DEVICE") { viewModel.updateSyncOption(SyncToDeviceEvent.SYNC_TO_DEVICE); requestReadContacts() }
        // Sync everywhere still goes through its disclosure here rather than setting the option
        // directly.
        addLifecycleCallback("REQ_SYNC_EVERYWHERE") { showSyncEverywhereDisclosure() }
        addLifecycleCallback("REQ_SORT_FIRST_LAST") { viewModel.updateSortOption(FirstLastMode.INSTANCE) }
        addLifecycleCallback("REQ_SORT_LAST_FIRST") { viewModel.updateSortOption(LastFirstMode.INSTANCE) }
    }

    /**
     * Sync everywhere applies only once its disclosure is accepted: the result listener is added
     * before navigating to it, and a missing or false answer keeps the current option.
     */
    private fun showSyncEverywhereDisclosure() {
        // Registered anew on each call, so every time the disclosure is shown its answer has a
        // listener.
        addLifecycleCallback("request_sync_everywhere") {
            if (it.getBoolean("was_sync_everywhere_accepted", false)) {
                viewModel.updateSyncOption(SyncEverywhere.syncEverywhere)
                // The permission is asked for only after acceptance, once the option has been
                // updated.
                requestReadContacts()
            }
        }
        findNavController().navigate(R.id.action_contactsSettings_to_syncEverywhereDisclosureDialog)
    }

    /**
     * A sync option that reads the device's contacts asks for READ_CONTACTS; once it is granted the
     * device contacts are observed and synced (ReadContactsPermissionCallback).
     */
    private fun requestReadContacts() {
        // A new requester is built from the current context on each call, and the callback is
        // given the view model.
        PermissionRequester(requireContext()).requestPermissions(
            arrayOf(android.Manifest.permission.READ_CONTACTS),
            ReadContactsPermissionCallback(viewModel),
        )
    }

    private fun onBackClick() {
        // Leaves contacts settings by navigating up in this fragment's navigation controller.
        findNavController().navigateUp()
    }
}
