package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskChangeDueDatePayloadAdapter implements GraphqlAdapter {
    public static final TaskChangeDueDatePayloadAdapter INSTANCE = new TaskChangeDueDatePayloadAdapter();
    public static final List typeNameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(ResponseReader reader, KeyedConfig customScalarAdapters) {
        Set set = customScalarAdapters.allowlist;
        String strFromJson = null;
        // Reading stops at the first key that isn't __typename.
        while (reader.selectName(typeNameFields) == 0) {
            strFromJson = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        String str = strFromJson;
        // Without __typename the result type can't be chosen, so this fails with the message
        // above.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        TypeCondition successCondition = AppUtils2.createStringSet("TaskChangeDueDateSuccess");
        Set blocklist = customScalarAdapters.blocklist;
        TaskChangeSuccess taskChangeSuccessFromJson = null;
        UnexpectedError unexpectedErrorReadRoot = null;
        // Each part is tested on its own against the typename and the allow and block sets. A part
        // that doesn't match stays null.
        if (AppUtils2.shouldAllow(successCondition, set, str, blocklist)) {
            reader.skipValue();
            taskChangeSuccessFromJson = TaskIdDueDateAdapter.fromJson(reader, customScalarAdapters);
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), set, str, blocklist)) {
            reader.skipValue();
            unexpectedErrorReadRoot = ReasonAdapter8.readRoot(reader, customScalarAdapters);
        }
        return new TaskChangeDueDateResult(str, taskChangeSuccessFromJson, unexpectedErrorReadRoot);
    }

    @Override
    public final void toJson(ResponseWriter writer, KeyedConfig customScalarAdapters, Object obj) {
        TaskChangeDueDateResult value = (TaskChangeDueDateResult) obj;
        writer.name("__typename");
        UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        TaskChangeSuccess taskChangeSuccess = value.taskChangeSuccess;
        // The parts are written flat, right after __typename, with no nested object.
        // UnexpectedError writes only its reason.
        if (taskChangeSuccess != null) {
            TaskIdDueDateAdapter.toJson(writer, customScalarAdapters, taskChangeSuccess);
        }
        UnexpectedError unexpectedError = value.unexpectedError;
        if (unexpectedError != null) {
            List reasonNames = ReasonAdapter8.RESPONSE_NAMES;
            writer.name("reason");
            stringAdapter.toJson(writer, customScalarAdapters, unexpectedError.reason);
        }
    }
}
