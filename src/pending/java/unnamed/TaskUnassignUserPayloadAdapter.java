package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskUnassignUserPayloadAdapter implements JsonAdapter {
    public static final TaskUnassignUserPayloadAdapter INSTANCE = new TaskUnassignUserPayloadAdapter();
    public static final List TYPENAME_KEYS;

    static {
        List listOf = CollectionsKt.listOf("__typename");
        TYPENAME_KEYS = listOf;
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Set falseVariables = customScalarAdapters.falseVariables;
        UnexpectedError4 unexpectedError = null;
        String typename = null;
        // The loop stops at the first name other than __typename. That field must therefore come
        // before the others, or typename stays null.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.UNIVERSAL, reader, customScalarAdapters);
        }
        if (typename != null) {
            BooleanExpression successTypes = BooleanExpressions.possibleTypes("TaskUnassignUserSuccess");
            Set deferredFragmentIds = customScalarAdapters.deferredFragmentIds;
            TaskUnassignUserSuccess taskUnassignUserSuccess;
            if (BooleanExpressions.evaluate(successTypes, falseVariables, typename, deferredFragmentIds)) {
                // Rewinding returns the reader to the start of the object, so the fragment adapter
                // also sees the fields passed over while finding __typename.
                reader.rewind();
                taskUnassignUserSuccess = TaskUnassignUserSuccessAdapter.fromJson(reader, customScalarAdapters);
            } else {
                taskUnassignUserSuccess = null;
            }
            // Checked separately from the success type. A fragment whose type does not match the
            // typename stays null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), falseVariables, typename, deferredFragmentIds)) {
                reader.rewind();
                unexpectedError = UnexpectedErrorAdapter.fromJson(reader, customScalarAdapters);
            }
            return new TaskUnassignUser(typename, taskUnassignUserSuccess, unexpectedError);
        }
        // Reached only when no __typename was read.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TaskUnassignUser taskUnassignUser = (TaskUnassignUser) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskUnassignUser.getClass();
        writer.name("__typename");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
        universalAdapter.write(writer, customScalarAdapters, taskUnassignUser.typename);
        TaskUnassignUserSuccess taskUnassignUserSuccess = taskUnassignUser.onTaskUnassignUserSuccess;
        if (taskUnassignUserSuccess != null) {
            TaskUnassignUserSuccessAdapter.toJson(writer, customScalarAdapters, taskUnassignUserSuccess);
        }
        UnexpectedError4 unexpectedError = taskUnassignUser.onUnexpectedError;
        if (unexpectedError != null) {
            List list = UnexpectedErrorAdapter.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.write(writer, customScalarAdapters, unexpectedError.reason);
        }
    }
}
