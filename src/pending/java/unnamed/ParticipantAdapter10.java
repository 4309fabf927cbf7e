package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParticipantAdapter10
implements ModelAdapter {
    /**
     * The position in this list is the index selectName returns, and the switch below depends on
     * that order.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "pictureUrl", "initials", "name"});

    public static OnSystemUser3 fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        while (true) {
            int n2 = reader.selectName(FIELD_NAMES);
            // Any result other than 0–3 ends the loop.
            switch (n2) {
                case 0: {
                    string2 = (String) StringBuilders.read(GraphQlAdapters.STRING, reader, config);
                    continue;
                }
                case 1: {
                    // A GraphQL error on this optional field leaves it null.
                    WrappedAdapter wrappedAdapter = GraphQlAdapters.wrap(GraphQlAdapters.NULLABLE_STRING);
                    Object value = null;
                    try {
                        value = wrappedAdapter.fromJson(reader, config);
                    }
                    catch (ApolloGraphQLException apolloGraphQLException) {
                        value = null;
                    }
                    string3 = (String) value;
                    continue;
                }
                case 2: {
                    string4 = (String) StringBuilders.read(GraphQlAdapters.STRING, reader, config);
                    continue;
                }
                case 3: {
                    string5 = (String) StringBuilders.read(GraphQlAdapters.STRING, reader, config);
                    continue;
                }
            }
            break;
        }
        // id, initials and name are required, so a missing one is reported through missingField.
        // pictureUrl may stay null.
        if (string2 == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (string4 == null) {
            JsonErrors.missingField(reader, "initials");
            throw null;
        }
        if (string5 == null) {
            JsonErrors.missingField(reader, "name");
            throw null;
        }
        return new OnSystemUser3(string2, string3, string4, string5);
    }

    /**
     * Fields are written in the same order as FIELD_NAMES. A null pictureUrl is written as an
     * explicit JSON null.
     */
    public static void toJson(JsonWriter2 writer, KeyedConfig config, OnSystemUser3 value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("id");
        StringAdapter stringAdapter = GraphQlAdapters.STRING;
        stringAdapter.toJson(writer, config, value.id);
        writer.name("pictureUrl");
        WrappedAdapter wrappedAdapter = GraphQlAdapters.wrap(GraphQlAdapters.NULLABLE_STRING);
        String string3 = value.pictureUrl;
        if (string3 == null) {
            writer.nullValue();
        } else {
            wrappedAdapter.toJson(writer, config, string3);
        }
        writer.name("initials");
        stringAdapter.toJson(writer, config, value.initials);
        writer.name("name");
        stringAdapter.toJson(writer, config, value.name);
    }
}
