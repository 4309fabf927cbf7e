/*
 * Builds the EditSnippetState shown on the edit screen from the loaded snippet, the share options,
 * the current name and message, and a query string. The share text comes from the recipient ids in
 * errorState. The id matching the userId of the snippet held in titleState is dropped first. The
 * first remaining match is then turned into a label.
 */
package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import unnamed.EditSnippetState
import unnamed.EditSnippetViewModel
import unnamed.ShareOptions
import unnamed.Snippet
import unnamed.SnippetData

internal fun EditSnippetViewModel.buildEditState(
    snippet: Snippet?,
    shareOptions: ShareOptions,
    snippetData: SnippetData,
    query: String?,
): EditSnippetState {
    val title = screenTitle
    val snippetName = snippetData.name
    val snippetMessage = snippetData.message
    val ids = errorState.value.orEmpty()
    // With titleState empty, the comparison is against null, so no id is removed.
    val withoutSender = ids.filter { it != titleState.value?.userId }
    // Lookup order is organizations, phone numbers, groups, members; the first match wins, and no match gives
    // "".
    val shareLabels = if (withoutSender.isNotEmpty()) {
        // Label of the first matching recipient, plus the count of the remaining ones.
        val label = shareOptions.organizations.firstOrNull { withoutSender.contains(it.id) }?.name
            ?: shareOptions.phoneNumbers.firstOrNull { withoutSender.contains(it.id) }?.let { phoneNumberLabel(it) }
            ?: shareOptions.groups.firstOrNull { withoutSender.contains(it.id) }?.name
            ?: shareOptions.members.firstOrNull { withoutSender.contains(it.member.member.id) }?.let { memberLabel(it.member.member) }
            ?: ""
        // Example: three remaining ids give lastIndex 2, so the text reads "Acme +2". With one id
        // only the label is shown.
        if (withoutSender.size != 1) {
            label + " +" + withoutSender.lastIndex
        } else {
            label
        }
    } else {
        // With no ids left, the snippet counts as unshared and shows the private-sharing string.
        stringProvider.getString2(R.string.edit_snippet_share_private)
    }
    // Both name and message need non-whitespace text for saving. Delete is offered only when a
    // snippet was loaded.
    val isSaveEnabled = snippetName.isNotBlank() && snippetMessage.isNotBlank()

    return EditSnippetState(
        title = title,
        snippetName = snippetName,
        snippetMessage = snippetMessage,
        shareValue = shareLabels,
        message = query,
        isSaveEnabled = isSaveEnabled,
        isDeleteVisible = snippet != null,
    )
}
