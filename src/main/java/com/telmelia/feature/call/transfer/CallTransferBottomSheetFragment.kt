/*
 * Shows a bottom sheet for transferring a call or adding people, with a search field, a confirm
 * button and a list that is rebuilt from the view model's `uiState` on every emission.
 * `onViewCreated` binds the layout, hands the view model to the binding and wires the button and
 * the search focus. It then starts two collectors, both through `collectOnStart` with
 * `viewLifecycleOwner`. `observeState` turns each state into ordered rows: the typed number,
 * members on the shared number, shared inboxes, team members, contacts, then placeholders and a
 * leading spacer. `observeActions` handles one-off events: dismissing, showing a snackbar and
 * hiding the keyboard.
 */
package com.telmelia.feature.call.transfer

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.color
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.postSafely
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.common.android.setClickListenerWithDelay
import com.telmelia.databinding.DialogCallTransferBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.CallTransferAdapter
import unnamed.CallTransferEmptyStateItem
import unnamed.CallTransferErrorState
import unnamed.CallTransferHeaderItem
import unnamed.CallTransferHeaderSpacerItem
import unnamed.CallTransferListItem
import unnamed.CallTransferNoMatchesItem
import unnamed.DismissAction
import unnamed.HideKeyboardAction
import unnamed.InputNumber
import unnamed.NoMatchedInput
import unnamed.PhoneNumberServices
import unnamed.RecyclerViewAdapterLazy
import unnamed.SpanHighlighter.setSpanForWords
import unnamed.disableChangeAnimations
import unnamed.hideKeyboard
import com.telmelia.feature.contact.list.displayName

/**
 * Bottom sheet for transferring a call or adding people to a call.
 */
@AndroidEntryPoint
class CallTransferBottomSheetFragment : Hilt_CallTransferBottomSheetFragment() {

    /**
     * Scoped to this fragment through `viewModels()`, so the state and events collected below come
     * from one instance that outlives view recreation.
     */
    private val viewModel: CallTransferViewModel by viewModels()

    /**
     * The adapter comes from the lambda given to `RecyclerViewAdapterLazy` along with the fragment
     * and the RecyclerView id. Both `onViewCreated` and `observeState` read `value` from this
     * delegate.
     */
    private val messagesAdapterDelegate =
        RecyclerViewAdapterLazy(this, R.id.recyclerview_call_transfer) { CallTransferAdapter() }

    /**
     * Set in the initializer so the base class sees the flag before any view is created.
     */
    init {
        expandToFullHeight = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogCallTransferBottomSheetBinding.bind(view)
        // Data-binding observers follow the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        val callTransferAdapter = messagesAdapterDelegate.value
        // Layout expressions, such as the query callback, reach the view model through this
        // variable.
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            adapter = callTransferAdapter
            disableChangeAnimations()
        }
        // Repeated taps inside 300 ms are held back. The typed text reaches the view model as it
        // is typed (the binding's onQueryChange), so the click only confirms.
        binding.confirmButton.setClickListenerWithDelay(300L) {
            viewModel.onConfirm()
        }

        // Focus changes go through `binding.viewModel`, the same instance assigned above. The safe
        // call skips the forward if that variable is null.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            binding.viewModel?.handleSearchBarFocusChanged(hasFocus)
        }

        // Both collectors start only after the binding and adapter are set up, because the state
        // collector writes to the button and the RecyclerView.
        observeState(binding)
        observeActions()
    }

    private fun observeState(binding: DialogCallTransferBottomSheetBinding) {
        val callTransferAdapter = messagesAdapterDelegate.value
        /*
        * Rebuilds the list items for every state and hands them to the adapter.
        * */
        viewModel.uiState.onEach { state ->
            binding.actionButton.setText(state.actionLabel)
            // `onItemClick` is read as a function-valued property, while `onItemErrorClicked` is a
            // method reference. Every row built below receives these same two callbacks.
            val onItemClicked = viewModel.onItemClick
            val onItemErrorClicked = viewModel::onItemErrorClicked
            // Used only for the typed-number title. The prompt stays uncolored and only the number
            // after the space takes the chosen color.
            val spanningBuilder = SpannableStringBuilder()
            val list = mutableListOf<CallTransferListItem>()
            val query = state.query
            val selected = state.selectedItems
            // When `searchResult` is null, no sections are built, and only the placeholder logic
            // further down can add rows.
            state.searchResult?.let { searchResult ->
                when (val directNumberMatch = searchResult.matchedInputNumber) {
                    is InputNumber -> {
                        val inputNumber = directNumberMatch.number.value
                        // The selection key for a typed number is the literal prefix joined to the
                        // number. For number `123` the key is `TypedNumberViewModel123`.
                        val isSelected = selected.containsKey("TypedNumberViewModel$inputNumber")
                        spanningBuilder.append(
                            state.resourceProvider.getString2(
                                if (state.isAddPeopleMode) {
                                    R.string.add_people_direct_number_prompt
                                } else {
                                    R.string.transfer_direct_number_prompt
                                }
                            )
                        )
                        spanningBuilder.append(" ")
                        // A selected number is drawn in `locked_white` and an unselected one in
                        // `primary_strong`.
                        val color = state.resourceProvider.getColor2(
                            if (isSelected) {
                                R.color.locked_white
                            } else {
                                R.color.primary_strong
                            }
                        )
                        spanningBuilder.color(color) {
                            append(inputNumber)
                        }
                        list.add(
                            TypedNumberViewModel(
                                query = query,
                                title = spanningBuilder,
                                isSelected = isSelected,
                                isOnCall = directNumberMatch.isOnCall,
                                errorToDisplay = if (directNumberMatch.areAllMembersOfInboxOnCall) {
                                    R.string.transfer_already_on_call_shared_inbox
                                } else {
                                    R.string.transfer_already_on_call
                                },
                                match = directNumberMatch.number,
                                onItemSelected = onItemClicked,
                                onErrorClick = onItemErrorClicked
                            )
                        )
                    }

                    // No directly typed number matched, so no row is added.
                    NoMatchedInput -> {
                    }
                }
                // `ifEmpty { null }` turns an empty list into null, so `let` skips the whole
                // section and no header appears without items. The same pattern guards the inbox
                // and team sections.
                val sharedNumberMatches = searchResult.matchedMembersOnSharedInbox.ifEmpty { null }
                sharedNumberMatches?.let {
                    // When `connectedInbox` is null, the symbol and name fall back to empty
                    // strings.
                    val formattedSharedNumberString = state.resourceProvider.getFormattedString(
                        R.string.transfer_header_shared_number,
                        searchResult.connectedInbox?.symbol.orEmpty(),
                        searchResult.connectedInbox?.name.orEmpty()
                    )
                    list.add(
                        CallTransferHeaderItem(
                            text = formattedSharedNumberString,
                            type = CallTransferHeaderItem.HeaderItemType.MembersWithSharedNumber
                        )
                    )
                    // These rows carry the connected inbox, whereas the team section passes null.
                    list.addAll(
                        buildMemberViewModels(
                            matchedMembers = sharedNumberMatches,
                            resourceProvider = state.resourceProvider,
                            query = query,
                            memberItemType = MemberItemViewModel.MemberItemType.OnSharedNumber,
                            selected = selected.keys,
                            connectedInbox = searchResult.connectedInbox,
                            onItemSelected = onItemClicked
                        )
                    )
                }
                val sharedInboxMatches = searchResult.matchedSharedInboxes.ifEmpty { null }
                sharedInboxMatches?.let {
                    list.add(
                        CallTransferHeaderItem(
                            text = state.resourceProvider.getString2(R.string.transfer_header_shared_inboxes),
                            type = CallTransferHeaderItem.HeaderItemType.SharedInboxes
                        )
                    )
                    val sharedInboxModels = sharedInboxMatches.map { entry ->
                        val phoneNumber = entry.value
                        val displayName: String = phoneNumber.name.orEmpty()
                        val displayNameEmphasized = setSpanForWords(
                            state.resourceProvider,
                            displayName,
                            query,
                            ForegroundColorSpan(
                                state.resourceProvider.getColor2(R.color.primary_strong)
                            )
                        )
                        // An inbox already on the call gets the on-call subtitle, is disabled,
                        // uses `gray_3` and has `nameVerticallyCentered` set to true. Otherwise
                        // the subtitle is empty, the color is `gray_1` and the flag is false.
                        val subtitle = if (entry.isOnCall) {
                            state.resourceProvider.getString2(
                                R.string.transfer_already_on_call
                            )
                        } else {
                            ""
                        }
                        SharedInboxItemViewModel(
                            sharedInbox = phoneNumber,
                            displayNameEmphasized = displayNameEmphasized,
                            subTitle = subtitle,
                            disabled = entry.isOnCall,
                            subTitleTextColor = if (entry.isOnCall) R.color.gray_3 else R.color.gray_1,
                            nameVerticallyCentered = entry.isOnCall,
                            isSelected = selected.contains(phoneNumber.id.value),
                            onItemSelected = onItemClicked,
                            onErrorClick = onItemErrorClicked
                        )
                    }
                    list.addAll(sharedInboxModels)
                }
                // Team members are built with `connectedInbox` set to null and the `OnTeam` item
                // type.
                val teamMembersResult = searchResult.matchedMembers.ifEmpty { null }
                teamMembersResult?.let {
                    list.add(
                        CallTransferHeaderItem(
                            text = state.resourceProvider.getString2(R.string.transfer_header_team_members),
                            type = CallTransferHeaderItem.HeaderItemType.TeamMembers
                        )
                    )
                    list.addAll(
                        buildMemberViewModels(
                            matchedMembers = teamMembersResult,
                            resourceProvider = state.resourceProvider,
                            query = query,
                            memberItemType = MemberItemViewModel.MemberItemType.OnTeam,
                            selected = selected.keys,
                            connectedInbox = null,
                            onItemSelected = onItemClicked
                        )
                    )
                }
                /* match contacts based on searchstring */
                val contactSectionItems: List<ContactItemViewModel> = searchResult
                    .matchedContacts
                    .map { searchResult ->
                        val contact = searchResult.contact
                        // `all` returns true on an empty list, so a contact with no numbers counts
                        // as on call. The subtitle and `maybeRenderSubtitle` test for emptiness
                        // first to handle this.
                        val isContactOnCall = searchResult.numbers.all { contactNumberResult ->
                            contactNumberResult.isOnCall
                        }
                        val displayName = contact.displayName()
                        val displayNameEmphasized = setSpanForWords(
                            state.resourceProvider,
                            displayName,
                            query,
                            ForegroundColorSpan(
                                state.resourceProvider.getColor2(R.color.primary_strong)
                            )
                        )
                        // Zero numbers give the no-number text. All numbers on the call give the
                        // on-call text. Otherwise the plural string is used with the count; three
                        // numbers pass quantity 3 and argument 3.
                        val callTransferContactItemSubtitle: String = if (searchResult.numbers.isEmpty()) {
                            state.resourceProvider.getString2(
                                R.string.call_transfer_no_number
                            )
                        } else if (isContactOnCall) {
                            state.resourceProvider.getString2(
                                R.string.transfer_already_on_call
                            )
                        } else {
                            state.resourceProvider.getQuantityString2(arrayOf(searchResult.numbers.size), R.plurals.call_transfer_number_count, searchResult.numbers.size)
                        }

                        // Contacts are selected by `contact.id`, not by any of their numbers.
                        val isContactSelected = selected.containsKey(contact.id)
                        val contactNumbers = searchResult.numbers.map { contactNumberFormatResult ->
                            val phoneNumberString = contactNumberFormatResult.value

                            // A number already on the call shows the on-call text in place of its
                            // formatted value, is drawn in `gray_3` and hides the call icon.
                            ContactNumberItem(
                                rawNumber = phoneNumberString.value,
                                formattedNumber = if (contactNumberFormatResult.isOnCall) {
                                    state.resourceProvider.getString2(
                                        R.string.transfer_already_on_call
                                    )
                                } else {
                                    PhoneNumberServices.formatter.formatForDisplay(phoneNumberString)
                                },
                                color = if (contactNumberFormatResult.isOnCall) {
                                    R.color.gray_3
                                } else {
                                    R.color.gray_1
                                },
                                shouldShowCallIcon = !contactNumberFormatResult.isOnCall
                            )
                        }
                        // The subtitle is shown only when the contact has numbers and every one is
                        // on the call. The no-number and count subtitles are still computed but
                        // not displayed.
                        val maybeRenderSubtitle = searchResult.numbers.isNotEmpty() && isContactOnCall
                        ContactItemViewModel(
                            contact = contact,
                            displayNameEmphasized = displayNameEmphasized,
                            subTitle = callTransferContactItemSubtitle,
                            hasNumbers = contactNumbers.isNotEmpty(),
                            isSelected = isContactSelected,
                            displaySubtitle = maybeRenderSubtitle,
                            numbers = contactNumbers,
                            onItemSelected = onItemClicked
                        )
                    }
                // Contact rows are built for any query, but the section is added only for a
                // non-blank one. A query of spaces therefore drops contacts and can fall through
                // to the no-matches row.
                if (query.isNotBlank() && contactSectionItems.isNotEmpty()) {
                    list.add(
                        CallTransferHeaderItem(
                            text = state.resourceProvider.getString2(
                                R.string.transfer_header_contacts
                            ),
                            type = CallTransferHeaderItem.HeaderItemType.Contacts
                        )
                    )
                    list.addAll(contactSectionItems)
                }
            }
            // An empty query with nothing to list and a search result present shows the empty
            // state. A non-empty query with no rows shows the no-matches row instead.
            if (query.isEmpty() && list.isEmpty() && state.hasSearchResult) {
                list.add(CallTransferEmptyStateItem)
            } else if (query.isNotEmpty() && list.isEmpty()) {
                list.add(CallTransferNoMatchesItem)

            }
            // A spacer goes in front only when a header is the first row. With the typed-number
            // row first, for example `[TypedNumber, Header, …]`, no spacer is added.
            val updatedList = if (list.isNotEmpty() && list.first() is CallTransferHeaderItem) {
                listOf(CallTransferHeaderSpacerItem) + list
            } else {
                list
            }
            // The new size is compared with the adapter's current count before submitting. Only a
            // size change scrolls to the top, so a same-size list with different rows keeps its
            // scroll position.
            val listChanged = updatedList.size != callTransferAdapter.itemCount
            // Submitting the list and scrolling both run inside `postSafely`, so the scroll
            // follows the submit.
            postSafely {
                callTransferAdapter.submitList(updatedList)
                if (listChanged) {
                    // Returns to the first row so a changed result set is seen from its start.
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    private fun observeActions() {
        // These events are handled once per emission and are not rebuilt from state like the list.
        viewModel.events.onEach { event ->
            when (event) {
                DismissAction -> {
                    dismiss()
                }

                is CallTransferErrorState -> {
                    // The event carries a message resource, which is shown as a snackbar over this
                    // fragment.
                    showSnackbarFragmentResource(event.message)
                }

                HideKeyboardAction -> {
                    /* hide keyboard */
                    view?.let { bottomSheetView ->
                        requireContext().hideKeyboard(bottomSheetView)
                    }
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
