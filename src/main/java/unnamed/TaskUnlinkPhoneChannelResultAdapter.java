/*
 * Reads and writes the result of an unlink call as TaskUnlinkPhoneChannelData: a __typename plus
 * at most two parts, a success fragment and an unexpected-error fragment. fromJson finds
 * __typename, then tests each part's possible type with BooleanExpressions.evaluate. For each
 * match it rewinds and hands the whole object to that part's reader. toJson writes __typename
 * first, then each non-null part in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskUnlinkPhoneChannelResultAdapter implements Adapter {
    public static final TaskUnlinkPhoneChannelResultAdapter INSTANCE = new TaskUnlinkPhoneChannelResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        OnUnexpectedError14 onUnexpectedError = null;
        // Index 0 is __typename; if the key never appears, typename stays null and the error below
        // is raised instead of returning data.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            TaskUnlinkPhoneChannelSuccess onTaskUnlinkPhoneChannelSuccess = null;
            // The two checks are independent, and each rewinds first because the scan or the
            // previous part's read has consumed the object. Example: for typename
            // "UnexpectedError" this check fails, so the success part stays null and only the
            // error part is read.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TaskUnlinkPhoneChannelSuccess"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onTaskUnlinkPhoneChannelSuccess = TaskRevisionJsonAdapter2.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onUnexpectedError = ReasonSerializer3.deserialize(reader, customScalarAdapters);
            }
            return new TaskUnlinkPhoneChannelData(typename, onTaskUnlinkPhoneChannelSuccess, onUnexpectedError);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TaskUnlinkPhoneChannelData value = (TaskUnlinkPhoneChannelData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        // The string adapter is held in a local because it is used again for the reason field
        // below.
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.__typename);
        TaskUnlinkPhoneChannelSuccess taskUnlinkPhoneChannelSuccess = value.onTaskUnlinkPhoneChannelSuccess;
        if (taskUnlinkPhoneChannelSuccess != null) {
            TaskRevisionJsonAdapter2.toJson(writer, customScalarAdapters, taskUnlinkPhoneChannelSuccess);
        }
        OnUnexpectedError14 onUnexpectedError14 = value.onUnexpectedError;
        if (onUnexpectedError14 != null) {
            // The error part is written inline as a single "reason" string field through the
            // string adapter, not through a ReasonSerializer3 write call.
            List fieldNames = ReasonSerializer3.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.toJson(writer, customScalarAdapters, onUnexpectedError14.reason);
        }
    }
}
