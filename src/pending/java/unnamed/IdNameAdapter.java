package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdNameAdapter implements JsonAdapter {

	public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

	public static WorkspaceGroup parse(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
		jsonReader.getClass();
		keyedConfig.getClass();
		String id = null;
		String name = null;
		while (true) {
			// Index 0 is id and 1 is name. Any other result ends the object, and a repeated key
			// overwrites its earlier value.
			int selectName = jsonReader.selectName(FIELD_NAMES);
			if (selectName != 0) {
				if (selectName != 1) {
					// Both fields are required, and a missing id is reported before a missing
					// name.
					if (id == null) {
						JsonErrors.throwMissingField(jsonReader, "id");
						throw null;
					}
					if (name == null) {
						JsonErrors.throwMissingField(jsonReader, "name");
						throw null;
					}
					return new WorkspaceGroup(id, name);
				}
				name = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
			} else {
				id = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
			}
		}
	}

	public static void write(JsonWriter2 writer, KeyedConfig keyedConfig, WorkspaceGroup workspacegroup) {
		writer.getClass();
		keyedConfig.getClass();
		workspacegroup.getClass();
		// id is always written before name, both through the string adapter.
		writer.name("id");
		UniversalAdapter adapter = Adapters.STRING_ADAPTER;
		adapter.write(writer, keyedConfig, workspacegroup.id);
		writer.name("name");
		adapter.write(writer, keyedConfig, workspacegroup.name);
	}
}
