package com.telmelia.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import unnamed.AppLogger
import com.telmelia.domain.implementation.preferences.CurrentPreferencesImpl
import gp.CurrentPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import op.GooglePlayServicesChecker
import op.PlayServicesAvailable
import sn.GoogleSignInResult
import sn.StringResourceProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import xn.ResourceProvider
import xr.LoginUseCase
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import com.telmelia.logging.performance.Performance
import unnamed.ApiEnvironmentLocalDataSource
import unnamed.AuthAction
import com.telmelia.identity.auth.AuthLoginAction
import com.telmelia.identity.auth.OpenPhoneAuth
import unnamed.AuthResult
import unnamed.ShowBottomSheet
import unnamed.ShowErrorDialog
import unnamed.ShowGoogleSignIn
import unnamed.ShowUniversalLogin

class OnboardingViewModel(
    val googleSignInClient: GoogleSignInClient,
    val loginUseCase: LoginUseCase,
    private val scope: CoroutineScope,
    val resourceProvider: ResourceProvider,
    private val currentPreferences: CurrentPreferences,
    googlePlayServicesChecker: GooglePlayServicesChecker,
    private val apiEnvironmentLocalDataSource: ApiEnvironmentLocalDataSource,
    private val openPhoneAuth: OpenPhoneAuth,
) : ViewModel() {
    /**
     * Play Services availability is checked once, at construction, and not refreshed afterwards.
     */
    private val _uiState = MutableStateFlow(
        OnboardingUiState(
            isPlayServicesAvailable = googlePlayServicesChecker.check(
                Unit,
                null
            ) == PlayServicesAvailable
        )
    )
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    /**
     * Buffered so events sent before the UI starts collecting are held rather than suspending the
     * sender; receiveAsFlow hands each event to only one collector.
     */
    private val events: Channel<OnboardingEvent> = Channel(Channel.BUFFERED)

    // Expose as Flow for Single Event Collection
    val eventFlow = events.receiveAsFlow()

    /**
     * The screen's one-off actions (dialogs, messages, the sign-in page, the environment sheet).
     * The screen also sends on this channel, so that it handles the end of a sign-in in the same
     * place.
     */
    val actionChannel: Channel<AuthAction> = Channel(Channel.BUFFERED)
    val actions: Flow<AuthAction> = actionChannel.receiveAsFlow()

    fun handleGoogleSigninActivityResult(result: GoogleSignInResult) {
        // Runs in the injected scope, not viewModelScope, so clearing this ViewModel does not
        // cancel an in-flight login.
        scope.launch {
            when (result) {
                GoogleSignInResult.Cancelled -> {
                    events.send(Loading)
                    // The cast requires the injected ResourceProvider to be a
                    // StringResourceProvider; otherwise it throws ClassCastException.
                    events.send(ShowError((resourceProvider as StringResourceProvider).getString(R.string.error)))
                    AppLogger.info("authenticate_with_google_failed")
                }

                is GoogleSignInResult.Success -> {
                    events.send(Loading)
                    AppLogger.info("authenticate_with_google_succeeded")
                    // With a null idToken, Loading is the last event sent for this result.
                    result.account.idToken?.let { token ->
                        val loginResult = loginUseCase(token)

                        if (loginResult == LoginResult.NoAccount) {
                            AppLogger.info("sign_in_with_google_failed") {
                                put("reason", "no_account")
                            }
                            events.send(
                                SignupWithEmail(
                                    (currentPreferences as CurrentPreferencesImpl).savedEmail().orEmpty()
                                )
                            )
                        } else if (loginResult == LoginResult.Error) {
                            AppLogger.info("sign_in_with_google_failed")
                            events.send(ShowError((resourceProvider as StringResourceProvider).getString(R.string.error)))
                        } else if (loginResult == LoginResult.Success) {
                            // Success only logs; no event is sent.
                            AppLogger.info("sign_in_with_google_succeeded")
                        }
                    }
                }
            }
        }
    }

    fun onLogin() {
        viewModelScope.launch {
            events.send(Login)
        }
    }

    /**
     * The saved email is prefilled; the cast requires a CurrentPreferencesImpl.
     */
    fun onSignupWithEmail() {
        viewModelScope.launch {
            events.send(
                SignupWithEmail(
                    (currentPreferences as CurrentPreferencesImpl).savedEmail().orEmpty()
                )
            )
        }
    }

    /** Opens Google's account chooser; its result comes back to [handleGoogleSigninActivityResult]. */
    fun onContinueWithGoogle() {
        actionChannel.trySend(ShowGoogleSignIn)
    }

    fun onLoginWithCode() {
        startUniversalLogin(EMAIL_CODE_CONNECTION)
    }

    /** Shows the progress dialog, then hands the screen the sign-in page to open for [connection]. */
    private fun startUniversalLogin(connection: String) {
        actionChannel.trySend(ShowErrorDialog)
        actionChannel.trySend(ShowUniversalLogin { launchUniversalLogin(connection) })
    }

    /**
     * Opens the hosted sign-in page at [connection] through the Auth0 launcher; a successful
     * sign-in is stored as the session, and the app moves on to the main screen.
     */
    private suspend fun launchUniversalLogin(connection: String): AuthResult =
        openPhoneAuth.login(AuthLoginAction.LoginFlow(connection))

    /** Opens the sheet that lists the API environments to choose from. */
    fun onChangeEnvironmentSelected() {
        actionChannel.trySend(ShowBottomSheet)
    }

    /** Stores the chosen API environment; it takes effect when the app restarts. */
    fun onEnvironmentSelected(environment: String) {
        scope.launch {
            Performance.measureAction("setEnvironment") { serviceContext ->
                apiEnvironmentLocalDataSource.setEnvironmentName(serviceContext, environment)
            }
        }
    }

    private companion object {
        const val EMAIL_CODE_CONNECTION = "email"
    }
}
