package shared

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the signed-in session in the auth DataStore.
 */
object AuthPreferenceKeys {
    val UID = stringPreferencesKey("uid")
    val ACCESS_TOKEN = stringPreferencesKey("access_token")
    val ID_TOKEN = stringPreferencesKey("id_token")
    val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
}
