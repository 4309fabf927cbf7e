package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes UserPresenceUpdated as a JSON object with the fields userId and presence.
 */
public final class UserPresenceAdapter2 implements JsonAdapter {
    public static final UserPresenceAdapter2 INSTANCE = new UserPresenceAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"userId", "presence"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();

        String userId = null;
        Presence presence = null;
        while (true) {
            // The index is matched against RESPONSE_NAMES; any result other than 0 or 1 ends
            // reading and builds the result.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                userId = (String) StringBuilders.readOptional(Adapters.UNIVERSAL, reader, scalarAdapters);
            } else if (selectName == 1) {
                PresenceAdapter presenceAdapter = PresenceAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
                // The presence adapter is wrapped so that a JSON null is read as a null Presence.
                NullableAdapter2 nullable = new NullableAdapter2(presenceAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
                Object value = null;
                try {
                    value = holder.read(reader, scalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A GraphQL error on this field leaves the presence null.
                }
                presence = (Presence) value;
            } else {
                // userId is required; presence may stay null, either because it was absent or
                // because its GraphQL error was caught.
                if (userId == null) {
                    JsonErrors.missingField(reader, "userId");
                    throw null;
                }
                return new UserPresenceUpdated(userId, presence);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig scalarAdapters, Object value) {
        UserPresenceUpdated userPresenceUpdated = (UserPresenceUpdated) value;
        writer.getClass();
        scalarAdapters.getClass();
        userPresenceUpdated.getClass();
        writer.name("userId");
        Adapters.UNIVERSAL.write(writer, scalarAdapters, userPresenceUpdated.userId);
        writer.name("presence");
        PresenceAdapter presenceAdapterInstance = PresenceAdapter.INSTANCE;
        JsonAdapter presenceAdapter = new NullableAdapter2(presenceAdapterInstance, false);
        Presence presence = userPresenceUpdated.presence;
        // A null presence is written as JSON null without going through the adapter.
        if (presence == null) {
            writer.nullValue();
        } else {
            presenceAdapter.write(writer, scalarAdapters, presence);
        }
    }
}
