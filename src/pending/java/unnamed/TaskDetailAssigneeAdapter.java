package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps TaskDetailAssignee to a JSON object with "id" and "assignedTo"; id is required, assignedTo
 * may be absent or null.
 */
public final class TaskDetailAssigneeAdapter implements JsonAdapter {
    public static final TaskDetailAssigneeAdapter INSTANCE = new TaskDetailAssigneeAdapter();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "assignedTo"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        AssignedTo2 assignedTo = null;
        while (true) {
            // The index follows KEYS order: 0 is "id", 1 is "assignedTo"; any other result ends
            // reading and builds the result.
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName == 1) {
                    IdFieldAdapter idFieldAdapter = IdFieldAdapter.INSTANCE;
                    UniversalAdapter universalAdapter = Adapters.stringAdapter;
                    NullableAdapter2 nullableAdapter2 = new NullableAdapter2(
                        idFieldAdapter, false);
                    NullableAdapter nullableAdapter = new NullableAdapter(
                        nullableAdapter2);
                    MultiRoleHolder assignedToAdapter
                        = new MultiRoleHolder(
                            nullableAdapter);
                    // A GraphQL error inside the nested object leaves it null
                    Object value = null;
                    try {
                        value = assignedToAdapter.read(
                            reader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    // A later "assignedTo" key overwrites an earlier one, and a caught GraphQL
                    // error resets it to null.
                    assignedTo = (AssignedTo2) value;
                } else {
                    if (str == null) {
                        JsonErrors.throwMissingField(reader, "id");
                        // Reached only if throwMissingField returns; throw null then raises
                        // NullPointerException.
                        throw null;
                    }
                    return new TaskDetailAssignee(str, assignedTo);
                }
            } else {
                // Repeated "id" keys keep the last value.
                str = (String)StringBuilders.readValue(Adapters.stringAdapter,
                    reader, keyedConfig);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig,
        Object obj) {
        TaskDetailAssignee value = (TaskDetailAssignee)obj;
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        writer.name("id");
        UniversalAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, keyedConfig, value.id);
        writer.name("assignedTo");
        IdFieldAdapter idFieldAdapter = IdFieldAdapter.INSTANCE;
        // Writing uses only the inner NullableAdapter2; a null assignedTo is written as JSON null.
        JsonAdapter nullableAdapter2 = new NullableAdapter2(
            idFieldAdapter, false);
        AssignedTo2 assignedTo = value.assignedTo;
        if (assignedTo == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.write(writer, keyedConfig, assignedTo);
        }
    }
}
