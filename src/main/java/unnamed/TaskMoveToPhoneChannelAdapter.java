/*
 * Reads and writes the JSON for a polymorphic result whose shape is chosen by its __typename.
 * fromJson scans for __typename first. For each possible type that matches, it rewinds the reader
 * and lets that type's fragment adapter read the whole object again. toJson writes __typename and
 * then whichever fragments are present. INSTANCE is the shared adapter, and RESPONSE_NAMES lists
 * the names fromJson selects on.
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

public final class TaskMoveToPhoneChannelAdapter implements Adapter {

    public static final TaskMoveToPhoneChannelAdapter INSTANCE = new TaskMoveToPhoneChannelAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // The getClass calls act as null checks: a null reader or config throws
        // NullPointerException here.
        jsonReader.getClass();
        keyedConfig.getClass();
        OnUnexpectedError6 onUnexpectedError6 = null;
        String typename = null;
        // Keeps reading while selectName reports index 0, the only entry in RESPONSE_NAMES; if
        // __typename repeats, the last value read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename != null) {
            OnTaskMoveToPhoneChannelSuccess onTaskMoveToPhoneChannelSuccess;
            // Each possible type is tested on its own, so a typename matching both would fill both
            // fragments, and one matching neither leaves both null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TaskMoveToPhoneChannelSuccess"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
                // The reader is already past __typename, so rewind is needed for the fragment
                // adapter to see every field of the object.
                jsonReader.rewind();
                onTaskMoveToPhoneChannelSuccess = OnTaskMoveToPhoneChannelSuccessAdapter.read(jsonReader, keyedConfig);
            } else {
                onTaskMoveToPhoneChannelSuccess = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                onUnexpectedError6 = OnUnexpectedError6Adapter.read(jsonReader, keyedConfig);
            }
            return new TaskMoveToPhoneChannel(typename, onTaskMoveToPhoneChannelSuccess, onUnexpectedError6);
        }
        // The null return is reached only if this helper returns instead of throwing.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        TaskMoveToPhoneChannel taskMoveToPhoneChannel = (TaskMoveToPhoneChannel) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskMoveToPhoneChannel.getClass();
        jsonWriter.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, taskMoveToPhoneChannel.__typename);
        OnTaskMoveToPhoneChannelSuccess onSuccess = taskMoveToPhoneChannel.onTaskMoveToPhoneChannelSuccess;
        if (onSuccess != null) {
            OnTaskMoveToPhoneChannelSuccessAdapter.write(jsonWriter, keyedConfig, onSuccess);
        }
        // For the error fragment only its reason value is written, under the name "reason", with
        // the same string adapter used for __typename.
        OnUnexpectedError6 onUnexpectedError = taskMoveToPhoneChannel.onUnexpectedError;
        if (onUnexpectedError != null) {
            List responseNames = OnUnexpectedError6Adapter.RESPONSE_NAMES;
            jsonWriter.name("reason");
            universalAdapter.toJson(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
