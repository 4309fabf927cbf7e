/*
 * Declares the DataStore preference keys: a string key for the conversation rate-limit expiry date
 * and boolean keys for a dismissed account warning and exceeded attempts.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PrefKeys {
    public static final Preferences.Key<String> rateLimitExpiresDateKey = PreferencesKeys.stringKey("PREF_CONVERSATION_RATE_LIMIT_EXPIRES_DATE");
    public static final Preferences.Key<Boolean> completeAccountWarningDismissedKey = PreferencesKeys.booleanKey("PREF_COMPLETE_ACCOUNT_WARNING_DISMISSED");
    public static final Preferences.Key<Boolean> kycExceededAttemptsKey = PreferencesKeys.booleanKey("PREF_KYC_EXCEEDED_ATTEMPTS");
}
