/*
 * Converts between JSON and TaskDelete objects, using the __typename value to choose which
 * type-conditioned fragments to parse. fromJson reads __typename first. Then, for each fragment
 * whose type set passes AppUtils2.shouldAllow, it rewinds the reader and hands the object to that
 * fragment's adapter. toJson writes __typename and then fields from whichever fragments are
 * present. The single INSTANCE and the responseNames list are shared by every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskDeleteResultAdapter implements Adapter
{
    public static final TaskDeleteResultAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new TaskDeleteResultAdapter();
        responseNames = CollectionsKt.listOf("__typename");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        String typename = null;
        while (true) {
            // selectName returns 0 only for __typename; any other result ends the read and moves
            // on to fragment handling.
            final int index = jsonReader.selectName(TaskDeleteResultAdapter.responseNames);
            if (index == 0) {
                typename = (String)Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
            else {
                // Fragments cannot be chosen without __typename, so the object is rejected here;
                // the null return is reached only if the helper returns normally.
                if (typename == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                OnTaskDeleteSuccess fromJsonReader = null;
                OnUnexpectedError5 deserializeReason = null;
                final Set allowlist = keyedConfig.falseVariables;
                BooleanExpression element2;
                // The two type checks are independent. A typename passing both yields both
                // fragments, and one passing neither yields a TaskDelete with both fragments null.
                if (AppUtils2.shouldAllow(element2 = AppUtils2.createStringSet("TaskDeleteSuccess"), allowlist, typename, keyedConfig.deferredFragmentIdentifiers)) {
                    // The reader has already passed __typename, so it is rewound to let the
                    // fragment adapter read the object from its start.
                    jsonReader.rewind();
                    fromJsonReader = TypenameParser2.fromJsonReader(jsonReader, keyedConfig);
                }
                if (AppUtils2.shouldAllow(element2 = AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, keyedConfig.deferredFragmentIdentifiers)) {
                    jsonReader.rewind();
                    deserializeReason = ReasonAdapter9.fromJson(jsonReader, keyedConfig);
                }
                return new TaskDelete(typename, fromJsonReader, deserializeReason);
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final TaskDelete taskDelete = (TaskDelete)o;
        jsonWriter2.name("__typename");
        final Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDelete.__typename);
        final OnTaskDeleteSuccess onTaskDeleteSuccess = taskDelete.onTaskDeleteSuccess;
        if (onTaskDeleteSuccess != null) {
            final List typenameFields = TypenameParser2.TYPENAME_FIELDS;
            jsonWriter2.name("__typename");
            stringAdapter.toJson(jsonWriter2, keyedConfig, onTaskDeleteSuccess.get__typename());
        }
        final OnUnexpectedError5 onUnexpectedError = taskDelete.onUnexpectedError;
        if (onUnexpectedError != null) {
            final List reasonKeys = ReasonAdapter9.RESPONSE_NAMES;
            jsonWriter2.name("reason");
            stringAdapter.toJson(jsonWriter2, keyedConfig, onUnexpectedError.getReason());
        }
    }
}
