package com.telmelia.feature.conversation.filter

import com.telmelia.graphql.operation.emitDefault

/**
 * Requests tag templates by emitting Unit into tagTemplatesLoader.
 */
private fun ConversationFiltersViewModel.fetchTagTemplates() {
    tagTemplatesLoader.emitDefault(Unit)
}
