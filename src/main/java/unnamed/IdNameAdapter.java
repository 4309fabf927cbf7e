/*
 * Converts a JSON object with string fields id and name to and from WorkspaceGroup. parse accepts
 * the fields in any order and requires both, while write emits id then name.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdNameAdapter implements Adapter {

	public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

	public static WorkspaceGroup parse(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
		jsonReader.getClass();
		keyedConfig.getClass();
		String id = null;
		String name = null;
		while (true) {
			// selectName returns 0 for id and 1 for name. Any other value ends reading, and a
			// repeated key overwrites the earlier value.
			int selectName = jsonReader.selectName(FIELD_NAMES);
			if (selectName != 0) {
				if (selectName != 1) {
					// Both fields are required. id is checked first, so an object missing both is
					// reported as missing id.
					if (id == null) {
						Assertions.missingField(jsonReader, "id");
						throw null;
					}
					if (name == null) {
						Assertions.missingField(jsonReader, "name");
						throw null;
					}
					return new WorkspaceGroup(id, name);
				}
				name = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
			} else {
				id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
			}
		}
	}

	/**
	 * Writes bare name-value pairs, so the caller must already have opened the enclosing object.
	 */
	public static void write(JsonWriter writer, CustomScalarAdapters keyedConfig, WorkspaceGroup workspacegroup) throws IOException {
		writer.getClass();
		keyedConfig.getClass();
		workspacegroup.getClass();
		writer.name("id");
		Adapter adapter = Adapters.StringAdapter;
		adapter.toJson(writer, keyedConfig, workspacegroup.id);
		writer.name("name");
		adapter.toJson(writer, keyedConfig, workspacegroup.name);
	}
}
