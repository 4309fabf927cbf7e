package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Emits whether a user is signed in (true) or not (false), from the app-wide [AuthStateHolder];
 * the start screen is chosen from it.
 */
class ObserveAuthenticationStateUseCase(
    private val authStateHolder: AuthStateHolder,
) {
    operator fun invoke(params: Unit = Unit, serviceContext: ServiceContext? = null): Flow<Boolean> =
        authStateHolder.authState()
            .map { it is UserAuthState.Authenticated }
            .distinctUntilChanged()
}
