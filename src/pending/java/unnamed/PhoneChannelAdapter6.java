package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter6 implements JsonAdapter {
	public static final List FIELD_NAMES = CollectionsKt.listOf("id", "phoneChannel");

	public static PhoneChannelGroup2 readChannelGroup(JsonReader2 reader, ScalarAdapters scalarAdapters) {
		reader.getClass();
		scalarAdapters.getClass();
		String id = null;
		PhoneChannel24 phoneChannel = null;
		// Reads while selectName returns 0 or 1. Any other index ends the object. id is required,
		// and phoneChannel may remain null.
		while (true) {
			int index = reader.selectName(FIELD_NAMES);
			if (index != 0) {
				if (index != 1) {
					if (id != null) {
						return new PhoneChannelGroup2(id, phoneChannel);
					}
					JsonErrors.missingField(reader, "id");
					throw null;
				}
				ActivityStatusMapper mapper = Adapters.StringAdapter;
				// An ApolloGraphQLException while reading the channel leaves phoneChannel null
				// rather than failing the whole group.
				MultiRoleHolder channelAdapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(PhoneChannelFieldsAdapter.INSTANCE, false)));
				Object value = null;
				try {
					value = channelAdapter.read(reader, scalarAdapters);
				} catch (ApolloGraphQLException e) {
				}
				phoneChannel = (PhoneChannel24) value;
			} else {
				id = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, scalarAdapters);
			}
		}
	}

	public static void write(JsonWriter2 writer, ScalarAdapters scalarAdapters, PhoneChannelGroup2 phoneChannelGroup) {
		writer.getClass();
		scalarAdapters.getClass();
		phoneChannelGroup.getClass();
		writer.name("id");
		Adapters.StringAdapter.write(writer, scalarAdapters, phoneChannelGroup.id);
		writer.name("phoneChannel");
		NullableAdapter2 nullableAdapter = new NullableAdapter2(PhoneChannelFieldsAdapter.INSTANCE, false);
		PhoneChannel24 phoneChannel = phoneChannelGroup.phoneChannel;
		// A null channel is written as JSON null, matching the optional read.
		if (phoneChannel == null) {
			writer.nullValue();
		} else {
			nullableAdapter.write(writer, scalarAdapters, phoneChannel);
		}
	}
}
