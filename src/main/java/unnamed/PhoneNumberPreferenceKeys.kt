package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore keys of the account's phone-number choices. */
object PhoneNumberPreferenceKeys {
    /** The id of the phone number the user has selected, absent when none is. */
    val SELECTED_PHONE_NUMBER = stringPreferencesKey("selected_phone_number")
}
