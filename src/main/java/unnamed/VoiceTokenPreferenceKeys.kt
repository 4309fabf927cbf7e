package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys the voice access token is stored under; the version is kept as text. */
object VoiceTokenPreferenceKeys {
    val ACCESS_TOKEN = stringPreferencesKey("voice_token")
    val EXPIRES_AT = stringPreferencesKey("voice_token_expiry")
    val VERSION = stringPreferencesKey("voice_token_version")
    val NAME = stringPreferencesKey("voice_token_name")
}
