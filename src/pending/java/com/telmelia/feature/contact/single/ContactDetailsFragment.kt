/*
 * Shows a contact's details as a list and turns user input into view-model calls, and view-model
 * actions into screen effects. A caller passes a participant and a loading flag through
 * updateContact into a state flow. Once the view exists, each non-null value is handed to the view
 * model to build items, and each view-model state is drawn into the adapter and binding. Adapter
 * clicks and item actions go to the view model, whose actions stream drives messages, dialogs,
 * sheets, navigation, deep links, result launches and external handlers. Every flow is collected
 * with collectWithLifecycle against viewLifecycleOwner, and two fragment-result listeners are
 * registered at the end of onViewCreated.
 */
package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bindings.ViewBindings
import callbacks.DialogCallback
import callbacks.FragmentResultCallback
import callbacks.ViewBinder
import com.telmelia.common.android.collectWithLifecycle
import com.telmelia.feature.contact.ContactPropertyParcelable
import com.telmelia.feature.contact.R
import com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment
import com.telmelia.feature.phone.action.ActionContactType
import contactdetails.ActionValueItem
import contactdetails.AdapterFactory
import contactdetails.AddProperty
import contactdetails.AddPropertyItem
import contactdetails.BaseContactDetailsFragment
import contactdetails.ContactDetailsAdapter
import contactdetails.ContactDetailsInput
import contactdetails.ExternalAction
import contactdetails.ExtraValueItem
import contactdetails.ItemActionsDirection
import contactdetails.LaunchForResult
import contactdetails.NumberActionDirection
import contactdetails.NumberActionRequest
import contactdetails.OpenItemActions
import contactdetails.OpenLink
import contactdetails.OpenPropertyActions
import contactdetails.PropertyActionsDirection
import contactdetails.PropertyItem
import contactdetails.ShowDialog
import contactdetails.ShowMessage
import contactdetails.ValueItem
import contacts.ContactParticipant
import deeplinks.DeepLinkRequest
import dialogs.Dialogs
import external.ExternalActions
import handlers.ResultHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import links.Links
import lists.AdapterDelegates
import logging.Logger
import navhost.NavHosts
import navigation.NavigationExtensions
import participant.Participant
import phonenumbers.PhoneNumberParcels
import rendering.StateRenderer
import results.ActivityResults

class ContactDetailsFragment : BaseContactDetailsFragment(0) {

    /**
     * Obtained with the Jetpack viewModels delegate, so the view model is scoped to this fragment
     * and outlives its view.
     */
    val viewModel by viewModels<ContactDetailsViewModel>()
    /**
     * Created lazily for the list with id R.id.rvEntries, and shared by the renderer and the click
     * and action collectors below.
     */
    private val adapter: ContactDetailsAdapter by AdapterDelegates.lazyAdapter(this, R.id.rvEntries, AdapterFactory(this, 0))

    /**
     * Registered up front and used only by the LaunchForResult branch of the actions collector.
     */
    private val resultLauncher by ActivityResults.registerLauncher(
        this,
        ResultHandler(this, 17)
    )

    /**
     * Holds the latest input from updateContact. It starts as null so no load happens until a
     * contact arrives, and a value set before the view exists is kept and delivered once
     * collection starts. As with any StateFlow, a value equal to the current one is not emitted
     * again.
     */
    private val contactState = MutableStateFlow<ContactDetailsInput?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes view creation throw if the binding comes back null.
        val binding = ViewBindings.bind(this, ViewBinder(view, 2))!!
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates from each rendered state appear without change
        // animations.
        binding.recyclerView.itemAnimator = null

        // filterNotNull skips the initial null, so loadContactItems only ever gets a real contact
        // and its loading flag.
        contactState
            .filterNotNull()
            .onEach { data ->
                viewModel.loadContactItems(data.contact, data.isLoading)
            }
            .collectWithLifecycle(viewLifecycleOwner)

        // Each emitted state is drawn through withViewLifecycle, with the adapter, binding and
        // that state passed to the renderer.
        viewModel.state
            .onEach { state ->
                com.telmelia.common.android.fragment.FragmentExtensions.withViewLifecycle(
                    this,
                    StateRenderer(adapter, binding, state, 1)
                )
            }
            .collectWithLifecycle(viewLifecycleOwner)
        // Clicks arrive as list positions, which are resolved against the view model's current
        // items rather than the adapter's own data. So both must list the same entries in the same
        // order.
        adapter.itemClicks
            .onEach { position ->
                val contact = viewModel.participant.value as? ContactParticipant
                val items = viewModel.items.value
                if (contact != null && items != null) {
                    // The click is resolved against the current items list, so the position must
                    // fall inside it.
                    val clickedItem = items[position]
                    when (clickedItem) {
                        is PropertyItem -> {
                            // Property rows do not go through a view-model method. An
                            // OpenPropertyActions request is put straight into the action channel,
                            // with the contact id, the row's type and value, and a null fourth
                            // field. trySend does not suspend, and its result is not checked.
                            viewModel.actionChannel.trySend(
                                OpenPropertyActions(
                                    ContactPropertyParcelable(
                                        contact.id,
                                        clickedItem.type,
                                        clickedItem.value,
                                        null,
                                    )
                                ),
                            )
                        }
                        is ValueItem -> {
                            // Value, action-value and extra-value rows all forward the same six
                            // fields: item id, contact id, type, label, value and detail.
                            viewModel.onItemClicked(
                                clickedItem.id,
                                contact.id,
                                clickedItem.type,
                                clickedItem.label,
                                clickedItem.value,
                                clickedItem.detail,
                            )
                        }
                        is ActionValueItem -> {
                            viewModel.onItemClicked(
                                clickedItem.id,
                                contact.id,
                                clickedItem.type,
                                clickedItem.label,
                                clickedItem.value,
                                clickedItem.detail,
                            )
                        }
                        is ExtraValueItem -> {
                            viewModel.onItemClicked(
                                clickedItem.id,
                                contact.id,
                                clickedItem.type,
                                clickedItem.label,
                                clickedItem.value,
                                clickedItem.detail,
                            )
                        }
                        is AddPropertyItem -> {
                            // Only the contact id is sent, because the property is entered later
                            // in the add-property sheet.
                            viewModel.actionChannel.trySend(
                                AddProperty(contact.id),
                            )
                        }
                    }
                } else {
                    // Nothing is thrown here; the click is ignored after logging.
                    Logger.error("We should not be able to click actions if there is no contact")
                }
            }
            .collectWithLifecycle(viewLifecycleOwner)

        // Item actions are forwarded unchanged, and the view model decides what each one does.
        adapter.itemActions
            .onEach { action ->
                viewModel.onItemAction(action)
            }
            .collectWithLifecycle(viewLifecycleOwner)

        viewModel.actions
            .onEach { action ->
                when (action) {
                    is ShowMessage -> com.telmelia.common.android.fragment.FragmentExtensions.showMessage(this, action.message)
                    is ShowDialog -> {
                        // The callback receives both the action and this fragment, so it can
                        // respond to the dialog with the original request.
                        Dialogs.show(
                            this,
                            action.title,
                            action.message,
                            DialogCallback(12, action, this)
                        )
                    }
                    is AddProperty -> {
                        // Shown on childFragmentManager, so the sheet is owned by this fragment
                        // and not by the activity.
                        AddPropertyBottomSheetFragment.show(
                            fragmentManager = childFragmentManager,
                            contactId = action.contactId,
                        )
                    }
                    is OpenPropertyActions -> {
                        // The chosen property goes to the next destination as the navigation
                        // argument.
                        NavigationExtensions.navigateSafely(
                            NavHosts.findNavController(this),
                            PropertyActionsDirection(
                                action.contactProperty
                            )
                        )
                    }
                    is OpenItemActions -> {
                        NavigationExtensions.navigateSafely(
                            NavHosts.findNavController(this),
                            ItemActionsDirection(
                                action.contactItem
                            )
                        )
                    }

                    is LaunchForResult -> com.telmelia.common.android.fragment.FragmentExtensions.launchRequest(this, resultLauncher, action.input)

                    is OpenLink -> {
                        // The link is built from the action's value with a null last argument,
                        // then parsed into a Uri for the deep link.
                        val uri = Uri.parse(
                            Links.build(
                                6,
                                action.value,
                                null,
                            )
                        )
                        val deeplink = DeepLinkRequest(
                            uri,
                            null,
                            null,
                            11,
                        )
                        // The request is resolved by the nav controller's deep-link matching
                        // rather than by a fixed direction.
                        NavigationExtensions.navigateToDeepLink(NavHosts.findNavController(this), deeplink)
                    }
                    is NumberActionRequest -> {
                        // The number is converted to its parcelable form, and the action type is
                        // fixed to Contact because the number belongs to this contact.
                        NavigationExtensions.navigateSafely(
                            NavHosts.findNavController(this),
                            NumberActionDirection(
                                action = action.action,
                                toNumber = PhoneNumberParcels.toParcelable(action.number),
                                toActionType = ActionContactType.Contact,
                            )
                        )
                    }
                    is ExternalAction -> {
                        // Handling is passed to ExternalActions with only the target's id and the
                        // extra value.
                        ExternalActions.handle(
                            this,
                            action.target.id,
                            action.extra,
                        )
                    }
                }
            }
            .collectWithLifecycle(viewLifecycleOwner)

        // The key must match the request id the property-actions destination uses when setting its
        // result, or the result is never delivered here.
        com.telmelia.common.android.fragment.FragmentExtensions.setResultListener(
            this,
            "contactPropertyActionRequestId",
            FragmentResultCallback(this, 10)
        )

        // Same pattern for the item-actions destination, under its own request id.
        com.telmelia.common.android.fragment.FragmentExtensions.setResultListener(
            this,
            "contactItemActionRequestId",
            ContactItemResultCallback(this, 0)
        )
    }

    /**
     * This can be called before or after the view exists. The flow keeps only the latest input, so
     * earlier values that were never collected are replaced.
     */
    fun updateContact(
        contact: Participant,
        isLoading: Boolean,
    ) {
        contactState.update { ContactDetailsInput(contact, isLoading) }
    }
}
