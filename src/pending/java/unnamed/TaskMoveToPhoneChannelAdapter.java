package unnamed;

import com.apollographql.apollo.api.CompiledType;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskMoveToPhoneChannelAdapter implements Adapter {

    public static final TaskMoveToPhoneChannelAdapter INSTANCE = new TaskMoveToPhoneChannelAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        Set allowlist = keyedConfig.falseVariables;
        OnUnexpectedError6 onUnexpectedError6 = null;
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename != null) {
            BooleanExpression successTypename = CompiledType.typeNameOf("TaskMoveToPhoneChannelSuccess");
            Set blocklist = keyedConfig.deferredFragmentIdentifiers;
            OnTaskMoveToPhoneChannelSuccess onTaskMoveToPhoneChannelSuccess;
            if (BooleanExpressions.evaluate(successTypename, allowlist, typename, blocklist, null)) {
                jsonReader.skipValue();
                onTaskMoveToPhoneChannelSuccess = OnTaskMoveToPhoneChannelSuccessAdapter.fromJson(jsonReader, keyedConfig);
            } else {
                onTaskMoveToPhoneChannelSuccess = null;
            }
            if (BooleanExpressions.evaluate(CompiledType.typeNameOf("UnexpectedError"), allowlist, typename, blocklist, null)) {
                jsonReader.skipValue();
                onUnexpectedError6 = OnUnexpectedError6Adapter.fromJson(jsonReader, keyedConfig);
            }
            return new TaskMoveToPhoneChannel(typename, onTaskMoveToPhoneChannelSuccess, onUnexpectedError6);
        }
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        TaskMoveToPhoneChannel taskMoveToPhoneChannel = (TaskMoveToPhoneChannel) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskMoveToPhoneChannel.getClass();
        jsonWriter.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, taskMoveToPhoneChannel.typename);
        OnTaskMoveToPhoneChannelSuccess onSuccess = taskMoveToPhoneChannel.onSuccess;
        if (onSuccess != null) {
            OnTaskMoveToPhoneChannelSuccessAdapter.toJson(jsonWriter, keyedConfig, onSuccess);
        }
        OnUnexpectedError6 onUnexpectedError = taskMoveToPhoneChannel.onUnexpectedError;
        if (onUnexpectedError != null) {
            List responseNames = OnUnexpectedError6Adapter.RESPONSE_NAMES;
            jsonWriter.name("reason");
            universalAdapter.toJson(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
