package com.telmelia.feature.call.transfer

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.telmelia.R
import com.telmelia.models.contact.Contact
import unnamed.CallTransferListItem
import unnamed.CheckedItem
import unnamed.InboxEntry
import unnamed.MemberWithPresence2
import unnamed.PhoneNumber5
import unnamed.PhoneNumberValue
import unnamed.ResourceHelper
import unnamed.SpanHighlighter

// The transfer sheet's rows as CallTransferBottomSheetFragment builds them (the
// tree's item view models of these names, unnamed.SharedInboxItemViewModel,
// ContactItemViewModel, MemberItemViewModel and TypedNumberItemViewModel, take other values).

/** The typed number, offered as a number to call. */
data class TypedNumberViewModel(
    val query: String,
    val title: SpannableStringBuilder,
    val isSelected: Boolean,
    val isOnCall: Boolean,
    @StringRes val errorToDisplay: Int,
    val match: PhoneNumberValue,
    val onItemSelected: (String, InboxEntry) -> Unit,
    val onErrorClick: (Int) -> Unit,
) : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_typed_number
}

/** A shared inbox to pass the call to. */
data class SharedInboxItemViewModel(
    val sharedInbox: PhoneNumber5,
    val displayNameEmphasized: SpannableString,
    val subTitle: String,
    val disabled: Boolean,
    @ColorRes val subTitleTextColor: Int,
    val nameVerticallyCentered: Boolean,
    val isSelected: Boolean,
    val onItemSelected: (String, InboxEntry) -> Unit,
    val onErrorClick: (Int) -> Unit,
) : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_shared_inbox
}

/** One number of a matched contact. */
data class ContactNumberItem(
    val rawNumber: String,
    val formattedNumber: String,
    @ColorRes val color: Int,
    val shouldShowCallIcon: Boolean,
)

/** A matched contact with its numbers. */
data class ContactItemViewModel(
    val contact: Contact,
    val displayNameEmphasized: SpannableString,
    val subTitle: String,
    val hasNumbers: Boolean,
    val isSelected: Boolean,
    val displaySubtitle: Boolean,
    val numbers: List<ContactNumberItem>,
    val onItemSelected: (String, InboxEntry) -> Unit,
) : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_contact
}

/** A team member, on the call's shared number or elsewhere on the team. */
data class MemberItemViewModel(
    val memberWithPresence: MemberWithPresence2,
    val header: SpannableString,
    val memberItemType: MemberItemType,
    val isSelected: Boolean,
    val isOnCall: Boolean,
    val onItemSelected: (String, InboxEntry) -> Unit,
    /** The call's shared inbox a member on the shared number is picked on; null for the team. */
    val connectedInbox: PhoneNumber5? = null,
) : CallTransferListItem {
    override val layoutRes = R.layout.item_call_transfer_member

    enum class MemberItemType { OnSharedNumber, OnTeam }
}

/**
 * A row for each matched member, its name emphasized where it matches [query] (as the sheet does
 * for inboxes and contacts) and selected when its member id is in [selected].
 */
fun buildMemberViewModels(
    matchedMembers: List<CheckedItem<MemberWithPresence2>>,
    resourceProvider: ResourceHelper,
    query: String,
    memberItemType: MemberItemViewModel.MemberItemType,
    selected: Set<String>,
    connectedInbox: PhoneNumber5?,
    onItemSelected: (String, InboxEntry) -> Unit,
): List<MemberItemViewModel> = matchedMembers.map { match ->
    val member = match.value.member
    MemberItemViewModel(
        memberWithPresence = match.value,
        header = SpanHighlighter.setSpanForWords(
            resourceProvider,
            listOfNotNull(member.firstName, member.lastName).joinToString(" "),
            query,
            ForegroundColorSpan(resourceProvider.getColor2(R.color.primary_strong)),
        ),
        memberItemType = memberItemType,
        isSelected = member.id in selected,
        isOnCall = match.isOnCall,
        onItemSelected = onItemSelected,
        connectedInbox = connectedInbox,
    )
}
