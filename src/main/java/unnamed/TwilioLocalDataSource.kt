package unnamed

/**
 * The voice access token kept on the device: stored, read back (null when none is stored) and
 * cleared. [com.telmelia.storage.room.datasource.TwilioLocalDataSourceImpl] implements it.
 */
interface TwilioLocalDataSource {
    suspend fun putVoiceToken(parentContext: ServiceContext, token: VoiceToken)

    suspend fun clearVoiceToken(parentContext: ServiceContext)

    suspend fun getVoiceToken(parentContext: ServiceContext): VoiceToken?
}
