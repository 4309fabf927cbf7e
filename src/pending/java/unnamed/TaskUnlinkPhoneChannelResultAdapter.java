package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the unlink result as __typename plus whichever fragments apply to that type
 * name.
 */
public final class TaskUnlinkPhoneChannelResultAdapter implements JsonAdapter {
    public static final TaskUnlinkPhoneChannelResultAdapter INSTANCE = new TaskUnlinkPhoneChannelResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        Set allowlist = customScalarAdapters.allowlist;
        OnUnexpectedError14 onUnexpectedError = null;
        // Loops while the next name is __typename, and if it repeats, the last value wins. Any
        // other result from selectName ends the loop.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
        }
        if (typename != null) {
            TaskUnlinkPhoneChannelSuccess onTaskUnlinkPhoneChannelSuccess = null;
            // The two fragment checks run independently, so one type name can fill both fragments,
            // one of them or neither.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskUnlinkPhoneChannelSuccess"), allowlist, typename, customScalarAdapters.blocklist)) {
                reader.skipValue();
                onTaskUnlinkPhoneChannelSuccess = TaskRevisionJsonAdapter2.fromJson(reader, customScalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, customScalarAdapters.blocklist)) {
                reader.skipValue();
                onUnexpectedError = ReasonSerializer3.deserialize(reader, customScalarAdapters);
            }
            return new TaskUnlinkPhoneChannelData(typename, onTaskUnlinkPhoneChannelSuccess, onUnexpectedError);
        }
        // A missing __typename is an error. The return below runs only if the helper returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        TaskUnlinkPhoneChannelData value = (TaskUnlinkPhoneChannelData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
        universalAdapter.write(writer, customScalarAdapters, value.typename);
        TaskUnlinkPhoneChannelSuccess taskUnlinkPhoneChannelSuccess = value.onTaskUnlinkPhoneChannelSuccess;
        if (taskUnlinkPhoneChannelSuccess != null) {
            TaskRevisionJsonAdapter2.toJson(writer, customScalarAdapters, taskUnlinkPhoneChannelSuccess);
        }
        OnUnexpectedError14 onUnexpectedError14 = value.onUnexpectedError;
        // For the error fragment only its reason is written, under the name "reason".
        if (onUnexpectedError14 != null) {
            List fieldNames = ReasonSerializer3.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.write(writer, customScalarAdapters, onUnexpectedError14.reason);
        }
    }
}
