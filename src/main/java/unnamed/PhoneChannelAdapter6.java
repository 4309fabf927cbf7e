/*
 * Reads and writes a PhoneChannelGroup2 made of a required id string and an optional phoneChannel
 * object parsed by PhoneChannelFieldsAdapter. readChannelGroup loops over names until selectName
 * gives an index other than 0 or 1. write emits the two fields without enclosing braces, so its
 * caller must open and close the surrounding object.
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

public abstract class PhoneChannelAdapter6 {
	public static final List FIELD_NAMES = CollectionsKt.listOf("id", "phoneChannel");

	public static PhoneChannelGroup2 readChannelGroup(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
		reader.getClass();
		scalarAdapters.getClass();
		String id = null;
		PhoneChannel24 phoneChannel = null;
		while (true) {
			int index = reader.selectName(FIELD_NAMES);
			if (index != 0) {
				if (index != 1) {
					// Only id is checked here; phoneChannel may still be null.
					if (id != null) {
						return new PhoneChannelGroup2(id, phoneChannel);
					}
					Assertions.missingField(reader, "id");
					throw null;
				}
				Adapter mapper = Adapters.StringAdapter;
				// A JSON null gives null through NullableAdapter. Any ApolloGraphQLException
				// thrown while reading is caught, so a faulty channel also becomes null instead of
				// failing the group.
				ErrorAwareAdapter channelAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(PhoneChannelFieldsAdapter.INSTANCE, false)));
				Object value = null;
				try {
					value = channelAdapter.fromJson(reader, scalarAdapters);
				} catch (ApolloGraphQLException e) {
				}
				phoneChannel = (PhoneChannel24) value;
			} else {
				id = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
			}
		}
	}

	public static void write(JsonWriter writer, CustomScalarAdapters scalarAdapters, PhoneChannelGroup2 phoneChannelGroup) throws IOException {
		writer.getClass();
		scalarAdapters.getClass();
		phoneChannelGroup.getClass();
		writer.name("id");
		Adapters.StringAdapter.toJson(writer, scalarAdapters, phoneChannelGroup.id);
		writer.name("phoneChannel");
		ObjectAdapter nullableAdapter = new ObjectAdapter(PhoneChannelFieldsAdapter.INSTANCE, false);
		PhoneChannel24 phoneChannel = phoneChannelGroup.phoneChannel;
		// Null is written explicitly. Otherwise ObjectAdapter adds the object braces around the
		// fields that PhoneChannelFieldsAdapter writes.
		if (phoneChannel == null) {
			writer.nullValue();
		} else {
			nullableAdapter.toJson(writer, scalarAdapters, phoneChannel);
		}
	}
}
