/*
 * A one-argument function object bound to a ConversationFiltersViewModel that stores the given tag
 * template as selected, then switches the screen to TagFilter.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation.filter

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

private class SelectTagTemplate(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        val template = arg as TagTemplateFacet.Template
        val viewModel = this.receiver as ConversationFiltersViewModel
        // The template is set before the screen changes, so the template flow already holds the
        // new value when TagFilter is emitted.
        viewModel.selectedTemplate.update { template }
        viewModel.mutableScreen.update { ConversationFiltersViewModel.Screen.TagFilter }
        return Unit
    }
}
