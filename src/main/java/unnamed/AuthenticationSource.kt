package unnamed

import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads the sign-in state from the stored session: signed in while credentials are stored.
 */
class AuthenticationSource(
    private val localDataSource: AuthenticationLocalDataSourceImpl,
) {
    fun observe(params: EmptySerializer, serviceContext: ServiceContext?): Flow<UserAuthState> =
        localDataSource.hasCredentials().map { hasCredentials ->
            if (hasCredentials) UserAuthState.Authenticated else UserAuthState.LoggedOut
        }
}
