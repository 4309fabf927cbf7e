package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The app-wide sign-in state, kept up to date by KeepAuthenticationStateUpdatedProcess. It holds
 * null until the process has read the stored session once, so observers never see a guessed
 * state.
 */
class AuthStateHolder {
    private val state = MutableStateFlow<UserAuthState?>(null)

    val authStateFlow: StateFlow<UserAuthState?> = state.asStateFlow()

    /** The current state and each later one; nothing until the first state is known. */
    fun authState(): Flow<UserAuthState> = state.filterNotNull()

    fun getAuthState(): Flow<UserAuthState> = authState()

    fun observeAuthState(): Flow<UserAuthState> = authState()

    fun changes(): Flow<UserAuthState> = authState()

    fun update(authState: UserAuthState) {
        state.value = authState
    }

    /** Passes [authStates] on, storing each one here as it goes by. */
    fun updatesFrom(authStates: Flow<UserAuthState>): Flow<UserAuthState> =
        authStates.onEach { update(it) }
}
