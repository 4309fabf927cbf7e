package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a task-delete result whose fragments are chosen by its __typename.
 */
public final class TaskDeleteResultAdapter implements JsonAdapter
{
    public static final TaskDeleteResultAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new TaskDeleteResultAdapter();
        responseNames = CollectionsKt.listOf("__typename");
    }
    
    @Override
    public final Object fromJson(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        String typename = null;
        while (true) {
            // Only index 0 stores a value; any other result from selectName ends the loop.
            final int index = jsonReader.selectName(TaskDeleteResultAdapter.responseNames);
            if (index == 0) {
                typename = (String)StringBuilders.readWith(Adapters.stringAdapter, jsonReader, keyedConfig);
            }
            else {
                // __typename is required, since both fragment choices depend on it.
                if (typename == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                OnTaskDeleteSuccess fromJsonReader = null;
                UnexpectedErrorReason deserializeReason = null;
                final Set allowlist = keyedConfig.allowlist;
                Element2 element2;
                // Each fragment is checked on its own, so both may be parsed from the same object.
                if (AppUtils2.shouldAllow(element2 = AppUtils2.createStringSet("TaskDeleteSuccess"), allowlist, typename, keyedConfig.blocklist)) {
                    // Rewinding lets the fragment parser read fields that were already passed over
                    // while looking for __typename.
                    jsonReader.rewind();
                    fromJsonReader = TypenameParser2.fromJsonReader(jsonReader, keyedConfig);
                }
                if (AppUtils2.shouldAllow(element2 = AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, keyedConfig.blocklist)) {
                    jsonReader.rewind();
                    deserializeReason = ReasonSerializer2.deserializeReason(jsonReader, keyedConfig);
                }
                // A fragment whose type check failed stays null.
                return new TaskDelete(typename, fromJsonReader, deserializeReason);
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter2 jsonWriter2, final KeyedConfig keyedConfig, final Object o) {
        final TaskDelete taskDelete = (TaskDelete)o;
        // __typename comes first; each fragment's fields are written only when that fragment is
        // present.
        jsonWriter2.name("__typename");
        final UniversalAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDelete.typename);
        final OnTaskDeleteSuccess onTaskDeleteSuccess = taskDelete.onTaskDeleteSuccess;
        if (onTaskDeleteSuccess != null) {
            final List typenameFields = TypenameParser2.TYPENAME_FIELDS;
            jsonWriter2.name("__typename");
            stringAdapter.toJson(jsonWriter2, keyedConfig, onTaskDeleteSuccess.typename);
        }
        final UnexpectedErrorReason onUnexpectedError = taskDelete.onUnexpectedError;
        if (onUnexpectedError != null) {
            final List reasonKeys = ReasonSerializer2.REASON_KEYS;
            jsonWriter2.name("reason");
            // The reason is written through the string adapter.
            stringAdapter.toJson(jsonWriter2, keyedConfig, onUnexpectedError.reason);
        }
    }
}
