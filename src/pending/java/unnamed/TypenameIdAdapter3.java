package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypenameIdAdapter3 implements JsonAdapter {
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id"});

	/**
	 * typeName and id may come in any order. Any other index ends the loop.
	 */
	public static OnUser2 parse(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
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
				id = (String) StringBuilderHelper.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
			} else {
				typeName = (String) StringBuilderHelper.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
			}
		}
		// The reader is rewound so AlertUserAdapter reads the same object again from the start.
		reader.rewind();
		AlertUser alertUser = AlertUserAdapter.parse(reader, customScalarAdapters);
		// typeName is checked before id, so an object missing both reports "__typename".
		if (typeName == null) {
			MissingFieldThrower.throwMissing(reader, "__typename");
			throw null;
		}
		if (id != null) {
			return new OnUser2(typeName, id, alertUser);
		}
		MissingFieldThrower.throwMissing(reader, "id");
		throw null;
	}

	public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnUser2 value) {
		writer.getClass();
		customScalarAdapters.getClass();
		value.getClass();
		writer.name("__typename");
		ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
		stringAdapter.write(writer, customScalarAdapters, value.typeName);
		writer.name("id");
		stringAdapter.write(writer, customScalarAdapters, value.id);
		List alertUserFields = AlertUserAdapter.RESPONSE_FIELDS;
		// The alertUser fields go into the same object right after id, with no name of their own.
		AlertUserAdapter.write(writer, customScalarAdapters, value.alertUser);
	}
}
