/*
 * Drives the email code confirmation screen: it checks a typed code, asks for a new code, and asks
 * the screen to open an email app, reporting outcomes as one-off events rather than as state.
 * Submitting and resending each read the email from the current screen state, send ShowLoading,
 * call a use case, then send HideLoading and either a result event or a message built from string
 * resources. Because state is lateinit, it must be assigned before either of those calls. Events
 * queue in a channel and are read through eventFlow.
 */
package com.telmelia.feature.onboarding.code

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import unnamed.AppLogger
import com.telmelia.domain.implementation.usecase.VerifyEmailCodeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import verification.SubmitCodeRequest
import verification.VerifyCodeFailure
import verification.VerifyCodeOutcome
import codescreen.CodeScreenEvent
import codescreen.CodeScreenState
import codescreen.ShowMessageEvent
import com.telmelia.feature.onboarding.login.EmailCodeResult
import com.telmelia.feature.onboarding.login.RequestEmailCodeUseCase

class CodeConfirmationViewModel(
    private val verifyCodeUseCase: VerifyEmailCodeUseCase,
    private val requestEmailCodeUseCase: RequestEmailCodeUseCase,
    private val context: Context,
    private val scope: CoroutineScope
) : ViewModel() {

    /**
     * Read for the email by both network actions; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: StateFlow<CodeScreenState>
    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * so events sent while the screen is not collecting are kept.
     */
    private val eventChannel = Channel<CodeScreenEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    fun submitCode(code: CharSequence) {
        // Any other length is ignored with no event; a 5-character entry does nothing.
        if (code.length != 6) return
        // Runs in the injected scope, not viewModelScope, so clearing the ViewModel does not
        // cancel this verification, unlike the resend.
        scope.launch {
            eventChannel.send(CodeScreenEvent.ShowLoading)
            val result = verifyCodeUseCase.verify(SubmitCodeRequest(state.value.email, code.toString()), null)
            // Loading is hidden before branching so every outcome, including a failure, ends the
            // spinner.
            eventChannel.send(CodeScreenEvent.HideLoading)
            when (result) {
                VerifyCodeOutcome.InvalidCode -> eventChannel.send(ShowMessageEvent(context.getString(R.string.prompt_invalid_code)))
                VerifyCodeOutcome.AttemptLimitReached -> eventChannel.send(ShowMessageEvent(context.getString(R.string.prompt_attempt_limit_reached)))
                is VerifyCodeFailure -> eventChannel.send(ShowMessageEvent(context.getString(R.string.error_something_went_wrong)))
                VerifyCodeOutcome.Success -> eventChannel.send(CodeScreenEvent.Verified)
            }
        }
    }

    fun resendVerificationCode() {
        viewModelScope.launch {
            eventChannel.send(CodeScreenEvent.ShowLoading)
            // Clears any earlier message before the new request runs.
            eventChannel.send(CodeScreenEvent.ClearError)
            when (requestEmailCodeUseCase.requestEmailSignInCode(state.value.email)) {
                EmailCodeResult.Success -> eventChannel.send(CodeScreenEvent.HideLoading)
                EmailCodeResult.RateLimited -> {
                    eventChannel.send(CodeScreenEvent.HideLoading)
                    eventChannel.send(ShowMessageEvent(context.getString(R.string.error_retry)))
                }
                EmailCodeResult.Error -> {
                    AppLogger.d("Resend code unexpected result")
                    eventChannel.send(CodeScreenEvent.HideLoading)
                    eventChannel.send(ShowMessageEvent(context.getString(R.string.error)))
                }
            }
        }
    }

    fun showEmailApp() {
        viewModelScope.launch {
            eventChannel.send(CodeScreenEvent.OpenEmailApp)
        }
    }
}
