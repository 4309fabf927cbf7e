/*
 * A single Function1 whose selector i, fixed at construction, picks one small behaviour: DataStore
 * SharedPreferences migrations, corruption handlers that log and yield empty preferences, a params
 * flag setter, tag text steps, a tracing header name mapping, and semantics callbacks. Each branch
 * casts the argument to the type it needs, so a caller must pair each selector with a matching
 * argument or get a ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.f
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences
import com.datadog.android.trace.TracingHeaderType
import io.ktor.network.sockets.a
import io.ktor.network.sockets.b
import java.util.Locale

/** Shared [Function1] implementation; [i] selects which of the small lambdas below runs. */
class DispatchFunction9(val i: Int) : Function1<Any?, Any?> {

    /**
     * The o argument is dropped; only the selector is kept.
     */
    constructor(o: Any?, i: Int) : this(i)

    override fun invoke(o: Any?): Any? {
        return when (i) {
            // Returns a one-element migration list that imports the SharedPreferences file named
            // auth_v4.
            0 -> listOf(SharedPreferencesMigration(o as Context, "auth_v4"))
            1 -> {
                AppLogger.error(
                    "contactsDataStore file is corrupted, returning empty preferences.",
                    o as CorruptionException
                )
                // After logging, the empty Preferences is the result handed back in place of the
                // corrupted data.
                emptyPreferences()
            }
            2 -> {
                AppLogger.error(
                    "environmentDataStore file is corrupted, returning empty preferences.",
                    o as CorruptionException
                )
                emptyPreferences()
            }
            3 -> listOf(SharedPreferencesMigration(o as Context, "environmentDataStore"))
            4 -> {
                AppLogger.error(
                    "fcmTokenDataStore file is corrupted, returning empty preferences.",
                    o as CorruptionException
                )
                emptyPreferences()
            }
            5 -> listOf(SharedPreferencesMigration(o as Context, "auth_v4"))
            6 -> {
                AppLogger.error(
                    "preferencesDataStore file is corrupted, returning empty preferences.",
                    o as CorruptionException
                )
                emptyPreferences()
            }
            7, 8, 9 -> {
                (o as ParamsBuilder).put("shouldRecreateOnError", true.toString())
                Unit
            }
            // Locale.US keeps lowercasing the same on every device locale, for example avoiding
            // the Turkish dotless i.
            10 -> (o as String).lowercase(Locale.US)
            11 -> {
                val s1 = o as String
                // Keep the tag only when it starts with a lowercase ASCII letter
                val first = s1.getOrNull(0)
                // For example, "env:prod" is kept, while "1abc" or an empty string gives null.
                if (first != null && first in 'a'..'z') s1 else null
            }
            // Every character outside lowercase letters, digits and _ : . / - becomes an
            // underscore, so "Ab c" gives "_b_c".
            12 -> Regex("[^a-z0-9_:./-]").replace(o as String, "_")
            // For example, "env::" becomes "env:", because only one colon is removed.
            13 -> {
                val s1 = o as String
                // Drop a single trailing ':'
                if (s1.endsWith(':')) s1.substring(0, s1.lastIndex) else s1
            }
            14 -> {
                val s1 = o as String
                // A 250-character tag keeps its first 200 characters.
                if (s1.length > 200) s1.substring(0, 200) else s1
            }
            15 -> {
                val s1 = o as String
                // Reject tags whose key (text before the first ':') is reserved
                var reserved = false
                val index = s1.indexOf(':')
                // Because of index > 0, text with no colon or a leading colon (an empty key) is
                // never treated as reserved.
                if (index > 0) {
                    reserved = TagConstraints.reservedTagKeys.contains(s1.substring(0, index))
                }
                if (!reserved) s1 else null
            }
            16 -> {
                val type = o as TracingHeaderType
                when (type) {
                    // B3 is renamed; every other header type keeps its enum name.
                    TracingHeaderType.B3 -> "B3SINGLE"
                    else -> type.name
                }
            }
            17 -> b(o as Throwable)
            18 -> a(o as Throwable)
            19 -> Unit
            20 -> {
                f.g(o as SemanticsReceiver)
                Unit
            }
            21 -> {
                f.g(o as SemanticsReceiver)
                Unit
            }
            // Returns the argument itself, cast to Int.
            22 -> o as Int
            23 -> Unit
            24 -> {
                f.m(o as SemanticsReceiver, AxisRange(DispatchProvider(17), DispatchProvider(17), false))
                Unit
            }
            25, 26, 27 -> Unit
            28 -> {
                f.g(o as SemanticsReceiver)
                Unit
            }
            else -> {
                // Any selector not listed above, such as 29 or a negative value, lands here.
                f.y(o as SemanticsReceiver, AxisRange(DispatchProvider(17), DispatchProvider(17), false))
                Unit
            }
        }
    }
}
