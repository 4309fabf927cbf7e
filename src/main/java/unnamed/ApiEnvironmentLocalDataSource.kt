package unnamed

import kotlinx.coroutines.flow.Flow

/** The name of the API environment the app talks to, kept in the environment preferences store. */
interface ApiEnvironmentLocalDataSource {
    /** The stored environment name, null while none has been set. */
    fun observeEnvironmentName(sc: ServiceContext): Flow<String?>

    /** Stores [environmentName], replacing the previous one. */
    suspend fun setEnvironmentName(sc: ServiceContext, environmentName: String)
}
