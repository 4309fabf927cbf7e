/*
 * Packs many unrelated one-argument callbacks into one Function1 class, and the variant fixed at
 * construction chooses which one runs. The branches create file storage, configure HTTP logging,
 * handle DataStore corruption, tag or annotate Extras objects, build form requests, unwrap values
 * and decide whether a contact field is empty. Each branch casts its argument to the type it
 * expects, so an argument that does not match the variant ends in a ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.FileStorage;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuildersKt;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigInitializer implements Function1 {
    public final int variant;

    public ConfigInitializer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants outside 0 to 28, negative ones included, fall to the default branch, which sets
        // banner_type to limited.
        switch (this.variant) {
            case 0:
                return FileStorage.b((File) obj);
            case 1:
                LoggingConfig config = (LoggingConfig) obj;
                config.setLogger(LoggerJvmKt.getDEFAULT(Logger.Companion_2));
                config.setLevel(LogLevel.HEADERS);
                config.setLogger(new LogSink(0));
                return Unit.INSTANCE;
            case 2:
                // A corrupt session config store is logged as a warning and answered with
                // SessionDefaults.FALLBACK as the result, not rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (CorruptionException) obj);
                return SessionDefaults.FALLBACK;
            case 3:
                return Unit.INSTANCE;
            case 4:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.apply(receiver);
                return Unit.INSTANCE;
            case 5:
                Extras extras = (Extras) obj;
                // Variants 5 and 6 do the same thing, as do 11 to 13, and 20 and 21; branches 3,
                // 8, 9, 10 and 23 only return Unit.
                extras.tags.add("IN_APP_UPDATE");
                extras.putAttribute("where", "FlexibleUpdateViewModel");
                return Unit.INSTANCE;
            case 6:
                Extras breadcrumbs = (Extras) obj;
                breadcrumbs.tags.add("IN_APP_UPDATE");
                breadcrumbs.putAttribute("where", "FlexibleUpdateViewModel");
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.semantics.f.q((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                Extras extras2 = (Extras) obj;
                extras2.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            case 12:
                Extras extras3 = (Extras) obj;
                extras3.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            case 13:
                Extras breadcrumbs2 = (Extras) obj;
                breadcrumbs2.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            case 14:
                return FormBuildersKt.b((HttpRequestBuilder) obj);
            case 15:
                return FormBuildersKt.a((HttpRequestBuilder) obj);
            case 16:
                // Returns the argument as is, after checking that it is a RequestFactory.
                return (RequestFactory) obj;
            case 17:
                return (String) ((Pair) obj).getFirst();
            case 18:
                // Each call returns a new AppViewModels.Default.
                return new AppViewModels.Default();
            case 19:
                // True when the field holds no value; null for unknown field kinds.
                ContactFieldItem field = (ContactFieldItem) obj;
                boolean isEmpty = false;
                // Text and string fields count as empty when null or zero length, and a toggle
                // counts as empty when unchecked.
                if (field instanceof ContactTextField) {
                    String text = ((ContactTextField) field).value;
                    // For example, a text field holding "" gives true, and one holding "a" gives
                    // false.
                    if (text == null || text.length() == 0) {
                        isEmpty = true;
                    }
                } else if (field instanceof ContactToggleField) {
                    if (!((ContactToggleField) field).checked) {
                        isEmpty = true;
                    }
                } else if (field instanceof ContactListField) {
                    // A null list is not treated as empty here: only a present list with no
                    // elements gives true.
                    List values = ((ContactListField) field).values;
                    if (values != null && values.isEmpty()) {
                        isEmpty = true;
                    }
                } else if (!(field instanceof ContactStringField)) {
                    // ContactOtherField always gives false, and any other subtype reaches
                    // noWhenBranchMatched and returns null.
                    if (!(field instanceof ContactOtherField)) {
                        WhenBranches.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    String string = ((ContactStringField) field).value;
                    if (string == null || string.length() == 0) {
                        isEmpty = true;
                    }
                }
                return Boolean.valueOf(isEmpty);
            case 20:
                Extras extras4 = (Extras) obj;
                Set tags = extras4.tags;
                // Because tags is a Set, adding a tag that is already present does not duplicate
                // it.
                tags.add("CALL_FLOW");
                tags.add("CALL_TOKEN");
                return Unit.INSTANCE;
            case 21:
                Extras breadcrumbs3 = (Extras) obj;
                Set tags2 = breadcrumbs3.tags;
                tags2.add("CALL_FLOW");
                tags2.add("CALL_TOKEN");
                return Unit.INSTANCE;
            case 22:
                GifItem2 gifItem = (GifItem2) obj;
                return gifItem.id;
            case 23:
                return Unit.INSTANCE;
            case 24:
                Extras extras5 = (Extras) obj;
                extras5.putAttribute("banner_type", "in_app_update");
                return Unit.INSTANCE;
            case 25:
                Extras extras6 = (Extras) obj;
                extras6.putAttribute("banner_type", "outage_warning");
                return Unit.INSTANCE;
            case 26:
                AdditionalCallState additionalCallState = (AdditionalCallState) obj;
                // A null call state maps to a null name rather than throwing.
                if (additionalCallState != null) {
                    return additionalCallState.name;
                }
                return null;
            case 27:
                Extras extras7 = (Extras) obj;
                extras7.putAttribute("banner_type", "no_internet");
                return Unit.INSTANCE;
            case 28:
                Extras extras8 = (Extras) obj;
                extras8.putAttribute("banner_type", "call_switching");
                return Unit.INSTANCE;
            default:
                ((Extras) obj).putAttribute("banner_type", "limited");
                return Unit.INSTANCE;
        }
    }
}
