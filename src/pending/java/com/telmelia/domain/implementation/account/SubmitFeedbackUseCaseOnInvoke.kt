/*
 * Makes the use case callable, forwarding payload and context to submitFeedback.
 */
package com.telmelia.domain.implementation.account

private suspend fun SubmitFeedbackUseCase.invoke(
    feedbackPayload: FeedbackPayload,
    useCaseContext: UseCaseContext
) {
    submitFeedback(feedbackPayload, useCaseContext)
}
