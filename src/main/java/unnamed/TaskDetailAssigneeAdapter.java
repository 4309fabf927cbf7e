/*
 * Converts a TaskDetailAssignee to and from a JSON object with a required string id and an
 * optional assignedTo object whose fields IdFieldAdapter handles. INSTANCE holds no state, so one
 * copy can serve every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskDetailAssigneeAdapter implements Adapter {
    public static final TaskDetailAssigneeAdapter INSTANCE = new TaskDetailAssigneeAdapter();
    /**
     * fromJson maps selectName index 0 to id and index 1 to assignedTo, so this order must stay as
     * it is.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "assignedTo"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        AssignedTo2 assignedTo = null;
        // Fields may arrive in any order, and a repeated field overwrites the earlier value. Any
        // other selectName result ends the object.
        while (true) {
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName == 1) {
                    IdFieldAdapter idFieldAdapter = IdFieldAdapter.INSTANCE;
                    Adapter universalAdapter = Adapters.StringAdapter;
                    // ObjectAdapter consumes the braces around IdFieldAdapter's fields, and the
                    // NullableAdapter wrappers turn a JSON null into a null assignedTo.
                    ObjectAdapter nullableAdapter2 = new ObjectAdapter(
                        idFieldAdapter, false);
                    NullableAdapter nullableAdapter = new NullableAdapter(
                        nullableAdapter2);
                    NullableAdapter assignedToAdapter
                        = new NullableAdapter(
                            nullableAdapter);
                    // A GraphQL error inside the nested object leaves it null
                    Object value = null;
                    try {
                        value = assignedToAdapter.fromJson(
                            reader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    // assignedTo stays null when the field is absent, is JSON null, or fails as
                    // described above; only id is required.
                    assignedTo = (AssignedTo2) value;
                } else {
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new TaskDetailAssignee(str, assignedTo);
                }
            } else {
                str = (String)Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    /**
     * Writes only field names and values in KEYS order; the caller opens and closes the enclosing
     * object.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig,
        Object obj) throws IOException {
        TaskDetailAssignee value = (TaskDetailAssignee)obj;
        // A null obj passes the cast above. These getClass calls throw NullPointerException for
        // any null argument before anything is written.
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, keyedConfig, value.id);
        writer.name("assignedTo");
        IdFieldAdapter idFieldAdapter = IdFieldAdapter.INSTANCE;
        // Writing uses only the inner ObjectAdapter; a null assignedTo is written as JSON null.
        Adapter nullableAdapter2 = new ObjectAdapter(
            idFieldAdapter, false);
        AssignedTo2 assignedTo = value.assignedTo;
        if (assignedTo == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, keyedConfig, assignedTo);
        }
    }
}
