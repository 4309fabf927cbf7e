package unnamed

import com.telmelia.network.implementation.FirebasePushTokenProvider
import com.telmelia.network.ktor.datasource.deleteFirebaseToken

/**
 * Reads the token through [pushTokenProvider] and deletes it through Firebase Messaging.
 */
class FirebaseTokenRemoteDataSourceImpl(
    val pushTokenProvider: FirebasePushTokenProvider,
) : FirebaseTokenRemoteDataSource {

    override suspend fun deleteToken() = deleteFirebaseToken()

    override suspend fun getToken(): String? = pushTokenProvider.get()
}
