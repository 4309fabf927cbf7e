/*
 * Forwards each typed query unchanged to the view model, so the search field can use it as its
 * change callback.
 */
package com.telmelia.feature.conversation.filter

/** Search-query handler bound to [ConversationFilterByCompanyViewModel.onSearchQueryChange]. */
private class ConversationFilterByCompanyScreenSearchQueryChange(private val viewModel: ConversationFilterByCompanyViewModel) :
    Function1<String, Unit> {
  override fun invoke(query: String): Unit {
    viewModel.onSearchQueryChange(query)
  }
}
