/*
 * Converts a polymorphic payload object to a TaskUnassignUserResult and back. fromJson first scans
 * for __typename. For each possible type whose condition matches that name, it rewinds the reader
 * and passes the whole object to that type's adapter. The result holds the typename plus whichever
 * of the success and error parts matched, and the part that did not match stays null. toJson
 * writes __typename and then writes each present part's fields flat into the same object, not
 * nested.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskUnassignUserPayloadAdapter implements Adapter {
    /**
     * A single shared instance, since the adapter keeps no state of its own.
     */
    public static final TaskUnassignUserPayloadAdapter INSTANCE = new TaskUnassignUserPayloadAdapter();
    public static final List TYPENAME_KEYS;

    static {
        List listOf = CollectionsKt.listOf("__typename");
        TYPENAME_KEYS = listOf;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Set falseVariables = customScalarAdapters.falseVariables;
        OnUnexpectedError18 unexpectedError = null;
        String typename = null;
        // The scan stops at the first name that is not __typename. Calling rewind before each
        // sub-parse lets that parser read the object from its start again.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // With no typename, throwIllegalStateMessage is called, and the null return is reached
        // only if that call returns.
        if (typename != null) {
            BooleanExpression successTypes = BooleanExpressions.possibleTypes("TaskUnassignUserSuccess");
            Set deferredFragmentIds = customScalarAdapters.deferredFragmentIdentifiers;
            OnTaskUnassignUserSuccess taskUnassignUserSuccess;
            // The check passes when typename is among the listed possible types, given the false
            // variables and deferred fragment ids. For example, "TaskUnassignUserSuccess" passes
            // this check and fails the next one, so unexpectedError stays null.
            if (BooleanExpressions.evaluate(successTypes, falseVariables, typename, deferredFragmentIds, null)) {
                reader.rewind();
                taskUnassignUserSuccess = TaskUnassignUserSuccessAdapter.fromJson(reader, customScalarAdapters);
            } else {
                taskUnassignUserSuccess = null;
            }
            // This is checked separately from the success branch, not as an else, so each type
            // condition is tested on its own.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), falseVariables, typename, deferredFragmentIds, null)) {
                reader.rewind();
                unexpectedError = UnexpectedErrorAdapter18.fromJson(reader, customScalarAdapters);
            }
            return new TaskUnassignUserResult(typename, taskUnassignUserSuccess, unexpectedError);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskUnassignUserResult taskUnassignUser = (TaskUnassignUserResult) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskUnassignUser.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        // __typename is written first, and the caller must already be inside an object, because no
        // beginObject is written here.
        universalAdapter.toJson(writer, customScalarAdapters, taskUnassignUser.typename);
        OnTaskUnassignUserSuccess taskUnassignUserSuccess = taskUnassignUser.success;
        if (taskUnassignUserSuccess != null) {
            // The success fields are written straight into the current object.
            TaskUnassignUserSuccessAdapter.toJson(writer, customScalarAdapters, taskUnassignUserSuccess);
        }
        OnUnexpectedError18 unexpectedError = taskUnassignUser.unexpectedError;
        if (unexpectedError != null) {
            List list = UnexpectedErrorAdapter18.FIELD_NAMES;
            // Only the error's reason is written, and it uses the same string adapter as
            // __typename.
            writer.name("reason");
            universalAdapter.toJson(writer, customScalarAdapters, unexpectedError.getReason());
        }
    }
}
