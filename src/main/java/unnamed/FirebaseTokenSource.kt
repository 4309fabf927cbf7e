package unnamed

import kotlinx.coroutines.flow.Flow

/** The FCM token last registered with the server, kept in the FCM preferences store. */
interface FirebaseTokenSource {
    /** The registered token, null while none is stored. */
    fun observeRegisteredToken(): Flow<String?>

    suspend fun saveRegisteredToken(parentContext: ServiceContext, token: String)

    suspend fun removeRegisteredToken(parentContext: ServiceContext)

    /** Removes every key of the store. */
    suspend fun clear(parentContext: ServiceContext)
}
