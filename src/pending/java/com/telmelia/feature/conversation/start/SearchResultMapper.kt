/*
 * Transforms search results inside a flow before sending them to downstream. With kind 0, each raw
 * result, either a contact or a member with presence, becomes a row. Its name and phone numbers
 * are highlighted against the view model's current search text, and selection is wired to
 * viewModel::onItemSelected. With any other kind, it takes an already mapped row list. When the
 * search text is a known number or valid for the US, it puts a header item in front of that list,
 * offering to start a conversation with the typed number. Search text is read at emission time, so
 * each list reflects the text current at that moment.
 */
package com.telmelia.feature.conversation.start

import android.text.Html
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUiUtils
import unnamed.ContactNameProviders
import unnamed.ContactPhoneNumbers
import unnamed.ContactRow
import unnamed.ContactValue
import unnamed.FoundParticipantItemViewModel
import unnamed.MemberMappers
import unnamed.MemberNames
import unnamed.MemberPresence
import unnamed.MemberRow
import unnamed.MemberWithPresence
import unnamed.NewConversationHeaderItem
import unnamed.SpanHighlighter

class SearchResultMapper(
    val downstream: FlowCollector<Any?>,
    val viewModel: NewConversationViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val resources = viewModel.resourceProvider
                val mapped: List<FoundParticipantItemViewModel> = buildList {
                    // This is an unchecked cast. An element that is neither ContactValue nor
                    // MemberWithPresence throws at the when below, and no list is emitted for that
                    // value.
                    for (contact in value as List<MemberPresence>) {
                        when (contact) {
                            is ContactValue -> {
                                val found = contact.value
                                // The text is read again for each element, so every row in one
                                // list uses the view model's current value.
                                val searchText = viewModel.searchText
                                // The numbers are fetched twice: once highlighted for display,
                                // once raw so the row keeps the unformatted list.
                                add(
                                    ContactRow(
                                        found,
                                        SpanHighlighter.highlightName(
                                            resources,
                                            ContactNameProviders.provider.displayName(found),
                                            searchText,
                                        ),
                                        SpanHighlighter.highlightPhoneNumbers(
                                            resources,
                                            ContactPhoneNumbers.phoneNumbersOf(found),
                                            searchText,
                                        ),
                                        ContactPhoneNumbers.phoneNumbersOf(found),
                                        viewModel::onItemSelected,
                                    ),
                                )
                            }
                            is MemberWithPresence -> {
                                val found = contact.value
                                val searchText = viewModel.searchText
                                // The row carries the converted participant, while its name and
                                // numbers come from the member itself.
                                val participant = MemberMappers.toParticipant(found)
                                val member = found.member
                                add(
                                    MemberRow(
                                        participant,
                                        SpanHighlighter.highlightName(
                                            resources,
                                            MemberNames.displayName(member),
                                            searchText,
                                        ),
                                        SpanHighlighter.highlightPhoneNumbers(
                                            resources,
                                            member.phoneNumbers(),
                                            searchText,
                                        ),
                                        member.phoneNumbers(),
                                        viewModel::onItemSelected,
                                    ),
                                )
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                // One list is emitted per upstream value, and an empty input list emits an empty
                // list.
                downstream.emit(mapped)
            }
            else -> {
                val contacts = value as List<FoundParticipantItemViewModel>
                val parser = AppUiUtils.parser
                val searchText = viewModel.searchText
                val type = PhoneNumberType.Direct
                // Known numbers are checked first. Because of short-circuiting, the validator runs
                // only for unknown text. The region passed is Locale.US.country, which is "US".
                val topItem =
                    if (
                        parser.knownNumbers.contains(searchText) ||
                        parser.validator.isValidNumber(searchText, Locale.US.country)
                    ) {
                        // The formatted message containing the search text is parsed as HTML with
                        // flag 0, which is FROM_HTML_MODE_LEGACY. The header stores the number
                        // converted to E.164 for selection.
                        NewConversationHeaderItem(
                            Html.fromHtml(
                                viewModel.resourceProvider.getFormattedString(
                                    R.string.newConversation_unknownContact_message,
                                    viewModel.searchText,
                                ),
                                0,
                            ),
                            AppUiUtils.parser.parseToE164(viewModel.searchText),
                            viewModel::onItemSelected,
                        )
                    } else {
                        null
                    }
                // listOfNotNull drops a null header. For example, three contacts plus a valid
                // number give four items with the header first, and an invalid number gives the
                // three contacts unchanged.
                downstream.emit(listOfNotNull(topItem) + contacts)
            }
        }
    }
}
