package unnamed

/**
 * The device's Firebase Cloud Messaging token as Firebase holds it.
 */
interface FirebaseTokenRemoteDataSource {
    suspend fun deleteToken()

    suspend fun getToken(): String?
}
