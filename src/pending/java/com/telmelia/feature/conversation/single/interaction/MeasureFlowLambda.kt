/*
 * Adapts the view model's account repository to a function: each call loads an account for the
 * given request context.
 */
package com.telmelia.feature.conversation.single.interaction

import bo.RequestContext

class MeasureFlowLambda(
    val viewModel: ActivityInteractionViewModel,
) : Function1<RequestContext, Any?> {
  override fun invoke(input: RequestContext): Any? =
      viewModel.accountRepository.loadAccount(request = input)
}
