/*
 * Reads and writes SystemUser as a JSON object with required id, name and initials strings and an
 * optional pictureUrl. read takes field names until one falls outside the list, fails on the first
 * missing required field, and turns a GraphQL error while reading pictureUrl into null. write
 * emits all four names in list order, using JSON null for an absent picture.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemUserAdapter implements JsonAdapter {
    public static final SystemUserAdapter INSTANCE = new SystemUserAdapter();
    /**
     * read maps indices 0 to 3 onto these names in this order.
     */
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "initials", "pictureUrl"});

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_FIELDS);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            break;
                        }
                        // The nullable wrapper lets a JSON null pictureUrl read as null instead of
                        // failing.
                        ResponseAdapter pictureUrlAdapter = BuiltInAdapters.nullable(BuiltInAdapters.textAdapter);
                        Object pictureUrl = null;
                        // A picture URL that fails to resolve is treated as absent
                        try {
                            // Only ApolloGraphQLException is caught; other exceptions propagate. A
                            // failed read sets str4 to null even if an earlier pictureUrl entry
                            // gave a value.
                            pictureUrl = pictureUrlAdapter.read(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException e) {
                        }
                        str4 = (String) pictureUrl;
                    } else {
                        str3 = (String) AdapterSupport.readValue(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
                    }
                } else {
                    str2 = (String) AdapterSupport.readValue(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
                }
            } else {
                str = (String) AdapterSupport.readValue(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
            }
        }
        // Required fields are checked in the order id, name, initials, so the first one absent is
        // the one reported.
        if (str == null) {
            MissingFieldThrower.missingField(reader, "id");
            throw null;
        }
        if (str2 == null) {
            MissingFieldThrower.missingField(reader, "name");
            throw null;
        }
        if (str3 == null) {
            MissingFieldThrower.missingField(reader, "initials");
            throw null;
        }
        return new SystemUser(str, str2, str3, str4);
    }

    @Override
    public final void write(JsonWriter2 writer, ScalarAdapters customScalarAdapters, Object obj) {
        SystemUser value = (SystemUser) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        ActivityStatusMapper activityStatusMapper = BuiltInAdapters.stringAdapter;
        activityStatusMapper.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        activityStatusMapper.write(writer, customScalarAdapters, value.name);
        writer.name("initials");
        activityStatusMapper.write(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        ResponseAdapter responseAdapterA = BuiltInAdapters.nullable(BuiltInAdapters.textAdapter);
        String str = value.pictureUrl;
        // A null pictureUrl is written directly as JSON null; only non-null values go through the
        // adapter.
        if (str == null) {
            writer.nullValue();
        } else {
            responseAdapterA.write(writer, customScalarAdapters, str);
        }
    }
}
