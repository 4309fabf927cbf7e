/*
 * Wraps the view model's done action as a no-argument callback for the screen's confirm event.
 */
package com.telmelia.feature.conversation.filter

private class ConversationFilterByCompanyScreenDoneClicked(private val viewModel: ConversationFilterByCompanyViewModel) :
    Function0<Unit> {
  override fun invoke(): Unit {
    viewModel.onDoneClicked()
  }
}
