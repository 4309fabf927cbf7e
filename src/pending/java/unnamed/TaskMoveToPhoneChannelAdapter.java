package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskMoveToPhoneChannelAdapter implements JsonAdapter {

    public static final TaskMoveToPhoneChannelAdapter INSTANCE = new TaskMoveToPhoneChannelAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        Set allowlist = keyedConfig.allowlist;
        OnUnexpectedError6 onUnexpectedError6 = null;
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.StringAdapter, jsonReader, keyedConfig);
        }
        if (typename != null) {
            TypeName successTypename = AppUtils2.typeNameOf("TaskMoveToPhoneChannelSuccess");
            Set blocklist = keyedConfig.blocklist;
            OnTaskMoveToPhoneChannelSuccess onTaskMoveToPhoneChannelSuccess;
            if (AppUtils2.shouldAllow(successTypename, allowlist, typename, blocklist)) {
                jsonReader.skipValue();
                onTaskMoveToPhoneChannelSuccess = OnTaskMoveToPhoneChannelSuccessAdapter.read(jsonReader, keyedConfig);
            } else {
                onTaskMoveToPhoneChannelSuccess = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.typeNameOf("UnexpectedError"), allowlist, typename, blocklist)) {
                jsonReader.skipValue();
                onUnexpectedError6 = OnUnexpectedError6Adapter.read(jsonReader, keyedConfig);
            }
            return new TaskMoveToPhoneChannel(typename, onTaskMoveToPhoneChannelSuccess, onUnexpectedError6);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, KeyedConfig keyedConfig, Object value) {
        TaskMoveToPhoneChannel taskMoveToPhoneChannel = (TaskMoveToPhoneChannel) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskMoveToPhoneChannel.getClass();
        jsonWriter.name("__typename");
        UniversalAdapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.write(jsonWriter, keyedConfig, taskMoveToPhoneChannel.typename);
        OnTaskMoveToPhoneChannelSuccess onSuccess = taskMoveToPhoneChannel.onSuccess;
        if (onSuccess != null) {
            OnTaskMoveToPhoneChannelSuccessAdapter.write(jsonWriter, keyedConfig, onSuccess);
        }
        OnUnexpectedError6 onUnexpectedError = taskMoveToPhoneChannel.onUnexpectedError;
        if (onUnexpectedError != null) {
            List responseNames = OnUnexpectedError6Adapter.RESPONSE_NAMES;
            jsonWriter.name("reason");
            universalAdapter.write(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
