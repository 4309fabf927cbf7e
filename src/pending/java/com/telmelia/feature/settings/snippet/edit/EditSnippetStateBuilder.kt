package com.telmelia.feature.settings.snippet.edit

import com.telmelia.R
import unnamed.Snippet
import unnamed.SnippetData

internal fun EditSnippetViewModel.buildEditState(
    snippet: Snippet?,
    shareOptions: ShareOptions,
    snippetData: SnippetData,
    query: String,
): EditSnippetState {
    val title = screenTitle
    val snippetName = snippetData.name
    val snippetMessage = snippetData.message
    val ids = errorState.value.orEmpty()
    // The snippet owner's id is dropped from the count; with no loaded snippet nothing is removed.
    val withoutSender = ids.filter { it != titleState.value?.userId }
    // Lookup order is members, teams, channels, folders; the first match wins, and no match gives
    // "".
    val shareLabels = if (withoutSender.isNotEmpty()) {
        // Label of the first matching recipient, plus the count of the remaining ones.
        val label = shareOptions.members.firstOrNull { withoutSender.contains(it.id) }?.name
            ?: shareOptions.teams.firstOrNull { withoutSender.contains(it.id) }?.let { phoneNumberLabel(it) }
            ?: shareOptions.channels.firstOrNull { withoutSender.contains(it.id) }?.name
            ?: shareOptions.folders.firstOrNull { withoutSender.contains(it.id) }?.let { memberLabel(it) }
            ?: ""
        // For example, 3 remaining ids give "Label +2", because lastIndex is size minus 1.
        if (withoutSender.size != 1) {
            label + " +" + withoutSender.lastIndex
        } else {
            label
        }
    } else {
        // No recipients besides the owner shows the private label.
        stringProvider.getString(R.string.edit_snippet_share_private)
    }
    // Save needs both name and message to contain non-whitespace text.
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
