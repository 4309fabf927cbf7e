package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.AuthStateHolder
import unnamed.UserAuthState

/** Tells when the app is ready for a signed-in screen's data: each time a user is signed in. */
class AppStateProvider(private val authStateHolder: AuthStateHolder) {
    fun observeAppReady(): Flow<Unit> =
        authStateHolder.authState().filter { it == UserAuthState.Authenticated }.map { }
}
