/*
 * Parses and writes OnUser2, whose __typename and id sit in the same JSON object as the fields of
 * its AlertUser part. parse reads the two names, rewinds the reader, and reads the whole object
 * again through AlertUserAdapter. write emits both names, then lets AlertUserAdapter add its
 * fields to the same object.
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

public abstract class TypenameIdAdapter3 {
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id"});

	public static OnUser2 parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		reader.getClass();
		customScalarAdapters.getClass();
		String typeName = null;
		String id = null;
		while (true) {
			int index = reader.selectName(RESPONSE_FIELDS);
			if (index != 0) {
				if (index != 1) {
					break;
				}
				id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			} else {
				typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			}
		}
		// Rewinding returns the reader to the start of the current object, so AlertUserAdapter
		// sees every field, including the two already read above.
		reader.rewind();
		AlertUser alertUser = AlertUserAdapter.fromJson(reader, customScalarAdapters);
		// The required-field checks run only after AlertUserAdapter has read, so any error it
		// raises surfaces before a missing __typename or id is reported.
		if (typeName == null) {
			Assertions.missingField(reader, "__typename");
			throw null;
		}
		if (id != null) {
			return new OnUser2(typeName, id, alertUser);
		}
		Assertions.missingField(reader, "id");
		throw null;
	}

	public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUser2 value) throws IOException {
		writer.getClass();
		customScalarAdapters.getClass();
		value.getClass();
		writer.name("__typename");
		Adapter stringAdapter = Adapters.StringAdapter;
		stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
		writer.name("id");
		stringAdapter.toJson(writer, customScalarAdapters, value.getId());
		List alertUserFields = AlertUserAdapter.FIELD_NAMES;
		AlertUserAdapter.toJson(writer, customScalarAdapters, value.getAlertUser());
	}
}
