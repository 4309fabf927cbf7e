/*
 * Wraps the view model's back action as a no-argument callback, so the screen can pass it as an
 * event handler.
 */
package com.telmelia.feature.conversation.filter

/** Back-click handler bound to [ConversationFilterByCompanyViewModel.onBackClicked]. */
private class ConversationFilterByCompanyScreenBackClicked(private val viewModel: ConversationFilterByCompanyViewModel) :
    Function0<Unit> {
  override fun invoke(): Unit {
    viewModel.onBackClicked()
  }
}
