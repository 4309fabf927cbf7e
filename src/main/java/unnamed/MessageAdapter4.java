/*
 * Reads and writes an ActivityMessage as the four JSON fields id, from, activityThread and body,
 * using Apollo adapters for each field. fromJson collects fields in any order and builds the
 * message once selectName returns an index outside 0–3. toJson writes the fields in the fixed
 * order of FIELD_NAMES. Neither method begins or ends the JSON object, so the caller must already
 * have the reader or writer positioned inside it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageAdapter4 {
    /**
     * selectName returns a position in this list, so the order here fixes which branch reads each
     * field: 0 is id, 1 is from, 2 is activityThread and 3 is body.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "from", "activityThread", "body");

    public static ActivityMessage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls act as null checks on both arguments.
        reader.getClass();
        customScalarAdapters.getClass();
        Object from = null;
        Object activityThread = null;
        Object id = null;

        List list = null;
        while (true) {
            // A name that repeats is read again and overwrites the earlier value, so the last
            // occurrence wins.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Required fields are checked in the order id, from, body, so only the
                            // first missing one reaches Assertions.missingField; activityThread
                            // alone may stay null.
                            if (id == null) {
                                Assertions.missingField(reader, "id");
                                throw null;
                            }
                            if (from == null) {
                                Assertions.missingField(reader, "from");
                                throw null;
                            }
                            if (list != null) {
                                return new ActivityMessage((String) id, (ParticipantFrom3) from, (TypenameWithComments) activityThread, list);
                            }
                            Assertions.missingField(reader, "body");
                            throw null;
                        }
                        // body is read as a list, with each element passed through
                        // RawTextAdapter3.
                        list = (List) new ListAdapter(new ObjectAdapter(RawTextAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    } else {
                        // A GraphQL error while reading the thread leaves it null.
                        try {
                            activityThread = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameAdapter2.INSTANCE, true))).fromJson(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException e) {
                            activityThread = null;
                        }
                    }
                } else {
                    from = new ObjectAdapter(TypenameWrappedActionAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityMessage value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("from");
        new ObjectAdapter(TypenameWrappedActionAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.from);
        writer.name("activityThread");

        // Null is handled here by writing a JSON null directly, rather than through the
        // NullableAdapter used on the read side.
        Adapter nullableAdapter = new ObjectAdapter(TypenameAdapter2.INSTANCE, true);
        TypenameWithComments activityThread = value.activityThread;
        if (activityThread == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, activityThread);
        }
        writer.name("body");
        // Each body element goes through RawTextAdapter3, the same adapter used by fromJson.
        ObjectAdapter nullableWrapper = new ObjectAdapter(RawTextAdapter3.INSTANCE, false);
        new ListAdapter(nullableWrapper).toJson(writer, customScalarAdapters, value.body);
    }
}
