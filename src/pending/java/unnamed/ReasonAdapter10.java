package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter10 implements JsonAdapter {
    public static final List fieldNames;

    static {
        fieldNames = CollectionsKt.listOf("reason");
    }

    /**
     * Reads an object whose only field is "reason". A missing field, JSON null or a read that
     * throws ApolloGraphQLException all leave reason null.
     */
    public static ContactUnexpectedError2 readReason(JsonReader2 reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        String reason = null;
        // If "reason" repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
            String val = null;
            try {
                val = (String) adapter.read(reader, scalarAdapters);
            } catch (ApolloGraphQLException e) {
            }
            reason = val;
        }
        return new ContactUnexpectedError2(reason);
    }

    public static void writeReason(JsonWriter2 writer, KeyedConfig scalarAdapters, ContactUnexpectedError2 value) {
        writer.getClass();
        scalarAdapters.getClass();
        value.getClass();
        writer.name("reason");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
        String val = value.reason;
        // A null reason is written as an explicit JSON null, so the key is always present.
        if (val == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, scalarAdapters, val);
        }
    }
}
