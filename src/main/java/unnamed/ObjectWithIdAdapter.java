/*
 * Reads and writes a JSON object whose __typename and id fields sit beside the fields of a nested
 * user record. fromJson first scans for the two key fields, then rewinds the reader so
 * AlertUserAdapter can parse the same object from its start, and only after that checks that both
 * keys were present. toJson writes the two keys and then lets AlertUserAdapter add its fields into
 * the same open object. The single INSTANCE holds no state, so callers can share it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ObjectWithIdAdapter implements Adapter {
    public static final ObjectWithIdAdapter INSTANCE = new ObjectWithIdAdapter();
	
	/**
	 * Key order fixes the selectName results: 0 means __typename and 1 means id.
	 */
	public static final List TYPENAME_AND_ID_KEYS = CollectionsKt.listOf(
		new String[] { "__typename", "id" }
	);

    @Override
public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // getClass on a null reader or config throws NullPointerException before any input is
        // read.
        reader.getClass(); config.getClass();
        String typename = null;
        String id = null;

        while (true) {
            // Any result other than 0 or 1 ends the scan, so the loop collects only the keys that
            // come before it stops.
            int choice = reader.selectName(TYPENAME_AND_ID_KEYS);
            if (choice != 0) {
                if (choice != 1) {
                    break;
                }
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }

		
        // The rewind is required because the scan has already consumed input; without it the user
        // adapter would start partway through the object.
        reader.rewind();

        // The remaining fields are read by the user adapter.
        AlertUser user = AlertUserAdapter.fromJson(reader, config);

        // Missing keys are reported only after the user fields are parsed, so a failure in the
        // user adapter surfaces first.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new ObjectWithId(typename, id, user);
	}
	
    @Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        writer.getClass(); config.getClass(); ((ObjectWithId)obj).getClass();
		
        // Nothing here begins or ends an object, so the caller must already have opened one and
        // must close it afterwards.
        writer.name("__typename");
		Adapter na = Adapters.StringAdapter;
		String tn = ((ObjectWithId)obj).typename;
		na.toJson(writer, config, tn);
		writer.name("id");
		na = Adapters.StringAdapter;
		tn = ((ObjectWithId)obj).id;
		na.toJson(writer, config, tn);
		
        List fieldNames = AlertUserAdapter.FIELD_NAMES;
        
        // The user fields are appended after __typename and id in the same object.
        AlertUserAdapter.toJson(writer, config, ((ObjectWithId)obj).user);
	}
}
