package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The reader of a ContactParticipant's `contact { ... phoneNumbers { nodes { id formatted } } }` (the ParticipantInfo
 * fragment) into PhoneNumberConnection, which ContactAdapter3 calls as PhoneNumberAdapter9,
 * in Apollo 4's generated form. Its nodes are read through PhoneNumber19Adapter, the
 * reader of that same fragment's other `phoneNumber { id formatted }` (the user's phone channel, PhoneChannelNumberAdapter).
 */
public final class PhoneNumberAdapter9 implements Adapter {
    public static final PhoneNumberAdapter9 INSTANCE = new PhoneNumberAdapter9();
    public static final List KEYS = CollectionsKt.listOf("nodes");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        List nodes = null;
        while (reader.selectName(KEYS) == 0) {
            nodes = (List) new ListAdapter(new ObjectAdapter(PhoneNumber19Adapter.INSTANCE, false)).fromJson(reader, config);
        }
        if (nodes == null) {
            Assertions.missingField(reader, "nodes");
            throw null;
        }
        return new PhoneNumberConnection(nodes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        PhoneNumberConnection value = (PhoneNumberConnection) obj;
        writer.name("nodes");
        new ListAdapter(new ObjectAdapter(PhoneNumber19Adapter.INSTANCE, false)).toJson(writer, config, value.getNodes());
    }
}
