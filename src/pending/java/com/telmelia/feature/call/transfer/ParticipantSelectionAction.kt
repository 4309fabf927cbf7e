/*
 * Turns a ParticipantSelectionEvent, which carries the id of a chosen phone number, into a click
 * on a member or contact row. Each subclass wraps one row's view model and looks among that row's
 * numbers for the one whose id equals event.id. It then wraps that number as a recipient and
 * passes it to the view model's onClick. When no number matches, nothing happens.
 */
package com.telmelia.feature.call.transfer

import unnamed.MemberItemViewModel.MemberItemType
import unnamed.ContactItemViewModel
import unnamed.ContactRecipient
import unnamed.InternalInboxMember
import unnamed.MemberItemViewModel
import unnamed.ParticipantSelectionEvent
import unnamed.contactPhoneNumbers

sealed class ParticipantSelectionAction {
    abstract fun handleEvent(event: ParticipantSelectionEvent)

    class SelectOnSharedAlias(
        private val viewModel: MemberItemViewModel
    ) : ParticipantSelectionAction() {
        // find takes the first number with a matching id. The row's title becomes the click key,
        // and the recipient is flagged onSharedAlias only when memberItemType is OnSharedNumber.
        override fun handleEvent(event: ParticipantSelectionEvent) {
            event.id.let { eventListId ->
                viewModel.memberWithPresence.member.phoneNumbers
                    .find { it.phoneNumberId == eventListId }
                    ?.let { selectedAlias ->
                        viewModel.onClick(
                            viewModel.title,
                            InternalInboxMember(
                                phoneNumber = selectedAlias,
                                member = viewModel.memberWithPresence,
                                onSharedAlias = viewModel.memberItemType == MemberItemType.OnSharedNumber
                            )
                        )
                    }
            }
        }
    }

    class SelectContactAlias(
        private val viewModel: ContactItemViewModel
    ) : ParticipantSelectionAction() {
        /**
         * Unlike the member case, the click is keyed by contactId, and the recipient carries the
         * whole contact together with the matched number.
         */
        override fun handleEvent(event: ParticipantSelectionEvent) {
            event.id.let { eventListId ->
                viewModel.contact.contactPhoneNumbers()
                    .find { it.id == eventListId }
                    ?.let { selectedAlias ->
                        viewModel.onClick(
                            viewModel.contactId,
                            ContactRecipient(
                                phoneNumber = selectedAlias,
                                contact = viewModel.contact
                            )
                        )
                    }
            }
        }
    }
}
