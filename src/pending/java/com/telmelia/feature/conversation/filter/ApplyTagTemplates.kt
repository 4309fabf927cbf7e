package com.telmelia.feature.conversation.filter

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import kotlinx.coroutines.flow.update
import unnamed.immutable

private fun ConversationFiltersViewModel.applyTagTemplates(tags: List<TagTemplateFacet>) {
    // Replaces the whole list, keeping only each facet's template.
    mutableState.update {
        it.copy(
            tagTemplates = tags.map { tag -> tag.template }.immutable(),
        )
    }
}
