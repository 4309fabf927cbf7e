/*
 * Converts a user presence change between JSON and UserPresenceChange, with a required userId
 * string and an optional presence object read by PresenceAdapter. fromJson collects fields until
 * selectName reports one outside RESPONSE_NAMES, then checks userId and returns. toJson writes
 * both fields into the object its caller has already opened. A presence that is absent, JSON null
 * or replaced by a GraphQL error is written back as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserPresenceAdapter2 implements Adapter {
    public static final UserPresenceAdapter2 INSTANCE = new UserPresenceAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"userId", "presence"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();

        String userId = null;
        Presence8 presence = null;
        // The method returns from inside this loop; with only userId required, {"userId":"u1"}
        // yields a change whose presence is null.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                userId = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
            } else if (selectName == 1) {
                PresenceAdapter presenceAdapter = PresenceAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // Reading runs from the outside in: ErrorAwareAdapter, then NullableAdapter, which
                // maps JSON null to null, then ObjectAdapter, which wraps PresenceAdapter's field
                // reads in the object's begin and end.
                ObjectAdapter nullable = new ObjectAdapter(presenceAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
                // value starts null, so a caught exception sets presence to null and overwrites
                // any presence read earlier in the same object.
                Object value = null;
                try {
                    value = holder.fromJson(reader, scalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A GraphQL error on this field leaves the presence null.
                }
                presence = (Presence8) value;
            } else {
                if (userId == null) {
                    Assertions.missingField(reader, "userId");
                    throw null;
                }
                return new UserPresenceChange(userId, presence);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        UserPresenceChange userPresenceUpdated = (UserPresenceChange) value;
        writer.getClass();
        scalarAdapters.getClass();
        userPresenceUpdated.getClass();
        writer.name("userId");
        Adapters.StringAdapter.toJson(writer, scalarAdapters, userPresenceUpdated.userId);
        writer.name("presence");
        PresenceAdapter presenceAdapterInstance = PresenceAdapter.INSTANCE;
        Adapter presenceAdapter = new ObjectAdapter(presenceAdapterInstance, false);
        Presence8 presence = userPresenceUpdated.presence;
        // ObjectAdapter only handles a present value, so a null presence has to be written as JSON
        // null here, the counterpart of NullableAdapter on the read side.
        if (presence == null) {
            writer.nullValue();
        } else {
            presenceAdapter.toJson(writer, scalarAdapters, presence);
        }
    }
}
