/*
 * Hosts the contact list screen in a ComposeView and turns each item from the view model's actions
 * flow into a UI effect. OpenContactAction navigates to contact details. OpenSearchAction shows a
 * search bottom sheet whose picked contact is fed back into the view model's channel as a new
 * OpenContactAction. OpenDrawerAction asks DrawerCoordinator to open the START drawer. Collection
 * is tied to viewLifecycleOwner, so it follows the fragment's view and not the fragment itself.
 */
package com.telmelia.feature.contact.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navGraphViewModels
import com.telmelia.common.android.launchIn
import com.telmelia.R
import com.telmelia.feature.contact.search.ContactSearchBottomSheetFragment
import contactdetails.ContactDetailsDirections
import contactlist.OpenContactAction
import contactlist.OpenDrawerAction
import contactlist.OpenSearchAction
import dagger.hilt.android.AndroidEntryPoint
import drawer.DrawerCoordinator
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafely

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment() {

    @Inject
    lateinit var drawerCoordinator: DrawerCoordinator

    /**
     * Scoped to the R.id.contact navigation graph, so every destination in that graph shares this
     * one view model instance.
     */
    val viewModel: ContactListViewModel by navGraphViewModels(
        navGraphId = R.id.contact,
    ) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view lifecycle is destroyed, not when
        // the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.actions.onEach { action ->
            when (action) {
                is OpenContactAction -> {
                    val args = ContactDetailsDirections(
                        contactId = action.contactId,
                        noteId = "",
                        isLightStatusBar = action.isLightStatusBar,
                    )

                    // The activity's nav_host_fragment controller is used, so navigation goes
                    // through the top-level host rather than any controller this fragment sits in.
                    requireActivity().findNavController(R.id.nav_host_fragment).navigateSafely(args)
                }

                OpenSearchAction -> {
                    val fragmentManager = parentFragmentManager
                    // Registered before the sheet is shown so its result is not missed. A present
                    // EXTRA_PAYLOAD string comes back through this same when as an
                    // OpenContactAction with isLightStatusBar true. A null payload is ignored.
                    fragmentManager.setFragmentResultListener("CONTACT_SEARCH_REQUEST_ID", viewLifecycleOwner) { _, result ->
                        result.getString("EXTRA_PAYLOAD")?.let { viewModel.actionChannel.trySend(OpenContactAction(it, true)) }
                    }
                    // Tagged with its class name, so the fragment manager can find the shown sheet
                    // by that tag.
                    ContactSearchBottomSheetFragment().apply {
                        arguments = null
                    }.show(
                        fragmentManager,
                        ContactSearchBottomSheetFragment::class.java.name,
                    )
                }

                // app drawer
                OpenDrawerAction -> drawerCoordinator.openRequests.trySend(Gravity.START)
            }
        }.launchIn(viewLifecycleOwner)
    }
}
