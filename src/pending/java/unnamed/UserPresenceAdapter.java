package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes UserPresence JSON. The order of RESPONSE_NAMES fixes the indexes that
 * selectName returns.
 */
public abstract class UserPresenceAdapter implements JsonAdapter {
    /**
     * Positions must match the cases in read: 0 id, 1 initials, 2 pictureUrl, 3 presence.
     */
    public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "initials", "pictureUrl", "presence"});

    public static UserPresence read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        String id = null;
        String initials = null;
        String pictureUrl = null;
        Presence2 presence = null;

        // Loops until selectName returns an index with no case. Fields may arrive in any order,
        // and a repeated field keeps its last value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) AdapterUtils.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
                    continue;
                case 1:
                    initials = (String) AdapterUtils.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
                    continue;
                case 2: {
                    MultiRoleHolder nullable = ScalarAdapters.nullable(ScalarAdapters.stringScalar);
                    Object value = null;
                    try {
                        value = nullable.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this optional field leaves it null
                    }
                    pictureUrl = (String) value;
                    continue;
                }
                case 3:
                    presence = (Presence2) AdapterUtils.readObject(new NullableAdapter2(PresenceStatusAdapter.INSTANCE, true), reader, customScalarAdapters);
                    continue;
            }
            break;
        }
        // id, initials and presence are required, while pictureUrl may stay null. If missingField
        // ever returns, throw null raises a NullPointerException instead.
        if (id == null) {
            FieldAssertions.missingField(reader, "id");
            throw null;
        }
        if (initials == null) {
            FieldAssertions.missingField(reader, "initials");
            throw null;
        }
        if (presence == null) {
            FieldAssertions.missingField(reader, "presence");
            throw null;
        }
        return new UserPresence(id, initials, pictureUrl, presence);
    }

    /**
     * Writes all four names every time, with pictureUrl as a JSON null when absent.
     */
    public static void write(final JsonWriter2 writer, final KeyedConfig customScalarAdapters, final UserPresence value) {
        writer.name("id");
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("initials");
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        MultiRoleHolder nullable = ScalarAdapters.nullable(ScalarAdapters.stringScalar);
        String pictureUrl = value.pictureUrl;
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, pictureUrl);
        }
        writer.name("presence");
        new NullableAdapter2(PresenceStatusAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.presence);
    }
}
