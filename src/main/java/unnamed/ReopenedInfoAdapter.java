/*
 * Converts OnTaskReopenedEvent to and from JSON through Apollo's reader and writer. fromJson reads
 * reopenedAt with InstantAdapter and reopenedBy through an error-tolerant nullable object adapter.
 * It builds the event once no further listed name is found, and requires reopenedAt. toJson writes
 * both names in the same order, with an explicit null for a missing reopenedBy.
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
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class ReopenedInfoAdapter {
    /**
     * List order fixes the indices: reopenedAt is 0, reopenedBy is 1.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"reopenedAt", "reopenedBy"});

    public static OnTaskReopenedEvent fromJson(JsonReader reader, CustomScalarAdapters keyed) throws IOException {
        reader.getClass();
        keyed.getClass();
        Instant reopenedAt = null;
        ReopenedBy reopenedBy = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                Adapter descriptor = InstantAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                // This read has no error-tolerant wrapper, so a failure parsing the instant
                // propagates to the caller.
                reopenedAt = (Instant) descriptor.fromJson(reader, keyed);
            } else {
                // Any index other than 0 or 1 ends parsing. A missing reopenedAt is reported
                // through Assertions.missingField, while a missing reopenedBy simply stays null.
                if (index != 1) {
                    if (reopenedAt == null) {
                        Assertions.missingField(reader, "reopenedAt");
                        throw null;
                    }
                    return new OnTaskReopenedEvent(reopenedAt, reopenedBy);
                }
                UserAdapter12 userAdapter = UserAdapter12.instance;
                Adapter mapper = Adapters.StringAdapter;
                ObjectAdapter nullable = new ObjectAdapter(userAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                ErrorAwareAdapter reader2 = new ErrorAwareAdapter(wrapped);
                Object value = null;
                // An ApolloGraphQLException is swallowed here, so a field error leaves reopenedBy
                // null while parsing continues.
                try {
                    value = reader2.fromJson(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                reopenedBy = (ReopenedBy) value;
            }
        }
    }

    /**
     * event.reopenedAt is passed straight to InstantAdapter without a null check, so it is
     * expected to be set.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters keyed, OnTaskReopenedEvent event) throws IOException {
        writer.getClass();
        keyed.getClass();
        event.getClass();
        writer.name("reopenedAt");
        Adapter mapper = Adapters.StringAdapter;
        // reopenedAt is written, then the next field name, "reopenedBy", so the value written
        // below belongs to it.
        InstantAdapter.INSTANCE.toJson(writer, keyed, event.reopenedAt); writer.name("reopenedBy");
        UserAdapter12 userAdapter = UserAdapter12.instance;
        Adapter reopenedByAdapter = new ObjectAdapter(userAdapter, false);
        ReopenedBy reopenedBy = event.reopenedBy;
        // Writes an explicit JSON null rather than skipping the field, matching the nullable read
        // path.
        if (reopenedBy == null) {
            writer.nullValue();
        } else {
            reopenedByAdapter.toJson(writer, keyed, reopenedBy);
        }
    }
}
