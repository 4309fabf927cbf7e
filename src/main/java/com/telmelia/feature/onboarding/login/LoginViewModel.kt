/*
 * Holds the login screen's state and runs two requests: asking for an emailed sign-in code, and
 * logging in with email and password. Both read the current state from a StateFlow, set isLoading
 * around the use-case call, and report outcomes as one-shot events on a buffered channel.
 * Separately, init watches the API environment and clears the service factory's cache whenever it
 * changes. Environment selection writes through the same repository.
 */
package com.telmelia.feature.onboarding.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.RequestContext
import com.telmelia.R
import unnamed.AppLogger
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.domain.implementation.usecase.LoginUseCase
import com.telmelia.network.retrofit.service.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import op.LoginFailure
import op.LoginRequest
import op.LoginSuccess
import environment.ApiEnvironment
import qo.ApiEnvironmentRepository

internal class LoginViewModel(
    private val apiEnvironmentRepository: ApiEnvironmentRepository,
    private val apiServiceFactory: ApiServiceFactory,
    private val requestEmailSignInCodeUseCase: RequestEmailCodeUseCase,
    private val loginUseCase: LoginUseCase,
    private val scope: CoroutineScope
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState("", "", false))
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * With BUFFERED, send suspends only when the buffer is full, and receiveAsFlow hands each
     * event to a single collector.
     */
    private val _events: Channel<LoginEvent> = Channel(Channel.BUFFERED)
    val events: Flow<LoginEvent> = _events.receiveAsFlow()

    init {
        // Clear retrofit service cache every time environment changes
        val environment = PerformanceMonitor.measureFlow(RequestContext("observeEnvironment")) {
            apiEnvironmentRepository.observeEnvironment(it)
        }
        // distinctUntilChanged skips repeated equal environments, so the cache is cleared only on
        // a real change; launchIn ties collection to viewModelScope.
        environment
            .distinctUntilChanged()
            .onEach { apiServiceFactory.clearCache() }
            .launchIn(viewModelScope)
    }

    fun login() {
        // Runs in the injected scope rather than viewModelScope, so the attempt's lifetime follows
        // that scope.
        scope.launch {
            AppLogger.d("Attempting to log in")
            _uiState.update { state -> state.copy(isLoading = true) }

            // The snapshot is taken after isLoading is set, so it reflects the latest email and
            // password.
            val state: LoginUiState = _uiState.value

            val email = state.email
            // The state's password field is sent as the login code.
            val code = state.password
            if (email == null || code == null) {
                AppLogger.e(IllegalStateException("Tried to login while email or password was invalid"))
                return@launch
            }

            val request = LoginRequest(email, code)
            val result = loginUseCase(request, null)
            // The two failure kinds show different string resources, and Success only logs.
            when (result) {
                is LoginFailure -> {
                    _events.send(ShowErrorEvent(R.string.error_something_went_wrong))
                }
                LoginSuccess.PasswordRejected -> {
                    _events.send(ShowErrorEvent(R.string.password_login_failed))
                }
                LoginSuccess.Success -> {
                    AppLogger.d("Login successful")
                }
            }

            // Reached after every branch of the when, so loading ends whatever the result.
            _uiState.update { state -> state.copy(isLoading = false) }
            AppLogger.d("Finished login attempt")
        }
    }

    /** The email field's text, as the layout's binding hands it on. */
    fun onEmailChanged(email: String) {
        _uiState.update { state -> state.copy(email = email) }
    }

    /**
     * Only emits an event and changes no state here.
     */
    fun onChangedEnvironmentSelected() {
        viewModelScope.launch {
            _events.send(EnvironmentChanged)
        }
    }

    fun onEnvironmentSelected(environment: ApiEnvironment) {
        viewModelScope.launch {
            // The action is timed, and its context is passed on to the repository call.
            PerformanceMonitor.measureAction(RequestContext("setEnvironment")) {
                apiEnvironmentRepository.setEnvironment(environment, it)
            }
        }
    }

    fun requestEmailCode() {
        scope.launch {
            // The email is checked before isLoading is set, so a null email never turns loading
            // on.
            val email = _uiState.value.email
            if (email == null) {
                AppLogger.w("Tried to request email code using invalid email address")
                return@launch
            }
            _uiState.update { state -> state.copy(isLoading = true) }
            val result = requestEmailSignInCodeUseCase(email)
            // Each result maps to exactly one event, and the sent and failed events carry the
            // email used.
            when (result) {
                EmailCodeResult.Success -> _events.send(EmailCodeSentEvent(email))
                EmailCodeResult.Error -> _events.send(EmailCodeRequestFailedEvent(email))
                EmailCodeResult.RateLimited -> _events.send(RateLimited)
            }
            _uiState.update { state -> state.copy(isLoading = false) }
            AppLogger.d("Finished email code request attempt")
        }
    }
}
