/*
 * A single Function1 whose behavior is chosen by caseIndex at construction. Cases return fixed
 * action names, read fields from participants and countries, and run cookie-date character tests
 * and cookie helpers. Others return Unit as no-ops, build a country label with a flag, or format a
 * bullet line and a map entry. The last cases handle data store corruption by logging and
 * returning empty preferences.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;

import com.stripe.android.core.model.Country;

import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiCaseFunction2 implements Function1 {

    /**
     * Fixed for each instance. Values 0 to 28 select a case, and any other value falls into the
     * user_data_store corruption handler.
     */
    public final int caseIndex;

    public MultiCaseFunction2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must have the type the case casts it to, or a ClassCastException is thrown.
        // Cases 0 to 3, 11 and 17 to 22 ignore it.
        switch (this.caseIndex) {
            case 0:
                return "SendMessage";
            case 1:
                return "ShowRenameDialog";
            case 2:
                return "TakeBackControl";
            case 3:
                return "ToggleActivity";
            case 4: {
                ParticipantInfo2 it = (ParticipantInfo2)p1;
                return it.shortName;
            }
            // Cases 5 to 8 unbox p1 as a Character, so a null argument throws
            // NullPointerException.
            case 5:
                return CookieDateParser.e(((Character)p1).charValue());
            case 6:
                return CookieDateParser.c(((Character)p1).charValue());
            case 7:
                return CookieDateParser.i(((Character)p1).charValue());
            case 8:
                return CookieDateParser.h(((Character)p1).charValue());
            case 9:
                return CookieKt.b((MatchResult)p1);
            case 10:
                return CookieKt.c((Pair)p1);
            case 11:
                return Unit.INSTANCE;
            // The cast only checks the argument type before Unit is returned. Case 23 does the
            // same.
            case 12: {
                CanvasDrawer it = (CanvasDrawer)p1;
                return Unit.INSTANCE;
            }
            case 13:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element)p1);
            case 14: {
                Country it = (Country)p1;
                return it.e;
            }
            case 15: {
                Country it = (Country)p1;
                // Only a two-character code produces a flag. Any other length keeps the default
                // symbol.
                String regionCode = it.c.c;
                String flagEmoji = "\uD83C\uDF10";
                if (regionCode.length() == 2) {
                    // Shift each letter into the regional indicator symbol range
                    int firstCodePoint = Character.codePointAt((CharSequence)regionCode, 0) + 127397;
                    // 127397 is the distance from 'A' (65) to regional indicator A (127462). So
                    // "US" becomes two indicator symbols that render as one flag. This assumes
                    // uppercase letters.
                    int secondCodePoint = Character.codePointAt((CharSequence)regionCode, 1) + 127397;
                    char[] charArray = Character.toChars(firstCodePoint);
                    char[] charArray2 = Character.toChars(secondCodePoint);
                    // Each indicator lies above the BMP, so toChars gives a surrogate pair and the
                    // joined array holds four chars.
                    char[] charArray3 = ArraysKt.plus(charArray, charArray2);
                    flagEmoji = new String(charArray3);
                }
                // The label is the flag or default symbol, a space, and the country's e field.
                return CodeHelpers.concat3(flagEmoji, " ", it.e);
            }
            case 16: {
                TextLine it = (TextLine)p1;
                // For example, the text "Milk" becomes "- Milk".
                return "- ".concat(it.text);
            }
            case 17:
                return "CreateTaskScreen";
            case 18:
                return "Cancel";
            case 19:
                return "ConfirmSelection";
            case 20:
                return "Retry";
            case 21:
                return "SearchCreator";
            case 22:
                return "ToggleCreator";
            case 23: {
                ToggleAction it = (ToggleAction) p1;
                return Unit.INSTANCE;
            }
            case 24: {
                Map.Entry it = (Map.Entry) p1;
                String key = (String) it.getKey();
                Object value = it.getValue();
                StringBuilder builder = StringBuilderFactory.create(key, " : ");
                // Object arrays print by content. For example, key "a" with {1, 2} gives "a : [1,
                // 2]". Other values, including primitive arrays, use their own toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            case 25: {
                CorruptionException it = (CorruptionException) p1;
                AppLoggerCompanion companion = AppLogger.Companion;
                // Cases 25 to 28 and the default differ only in the store named in the log
                // message. Each turns corruption into empty preferences so reading can continue.
                AppLogger.log("authDataStore file is corrupted, returning empty preferences.", it, null, 4);
                return PreferencesFactory.createEmpty();
            }
            case 26: {
                CorruptionException it = (CorruptionException) p1;
                AppLoggerCompanion companion = AppLogger.Companion;
                AppLogger.log("tooltipsDataStore file is corrupted, returning empty preferences.", it, null, 4);
                return PreferencesFactory.createEmpty();
            }
            case 27: {
                CorruptionException it = (CorruptionException) p1;
                AppLoggerCompanion companion = AppLogger.Companion;
                AppLogger.log("bannersDataStore file is corrupted, returning empty preferences.", it, null, 4);
                return PreferencesFactory.createEmpty();
            }
            case 28: {
                CorruptionException it = (CorruptionException) p1;
                AppLoggerCompanion companion = AppLogger.Companion;
                AppLogger.log("appDataStore file is corrupted, returning empty preferences.", it, null, 4);
                return PreferencesFactory.createEmpty();
            }
            default: {
                CorruptionException it = (CorruptionException) p1;
                AppLoggerCompanion companion = AppLogger.Companion;
                AppLogger.log("user_data_store file is corrupted, returning empty preferences.", it, null, 4);
                return PreferencesFactory.createEmpty();
            }
        }
    }
}
