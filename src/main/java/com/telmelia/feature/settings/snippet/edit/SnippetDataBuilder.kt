/*
 * Wraps the edited name, content and recipient ids in a SnippetData. Content is stored as its
 * message, and recipients may be null.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.SnippetData

internal fun buildSnippetData(
    name: String,
    content: String,
    recipients: List<Any?>?,
): SnippetData = SnippetData(name = name, message = content, sharedWithIds = recipients)
