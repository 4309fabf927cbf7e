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

/**
 * Reads and writes a TasksConnection. The __typename field is read here, and the page fields are
 * read by PageConnectionReader.
 */
public final class ConnectionAdapter implements Adapter {

	public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
	public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");


	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

		Object obj_typename = null;
		// These getClass calls throw NullPointerException when a null reader or null adapters are
		// passed.
		reader.getClass();
		customScalarAdapters.getClass();

		// The loop repeats while selectName returns 0, the index of __typename. A repeated key
		// overwrites the earlier value.
		while (reader.selectName(TYPENAME_FIELDS) == 0) {

			obj_typename = StringBuilders
					.readValue(
							Adapters.StringAdapter,
							reader,
							customScalarAdapters);

		}

		reader.endObject();
		EdgeList readPage = PageConnectionReader.readPage(reader, customScalarAdapters);

		if (obj_typename != null) {

			return new TasksConnection((String) obj_typename, readPage);

		}

		// __typename is required. If missingField returns instead of throwing, throw null raises a
		// NullPointerException.
		Assertions.missingField(reader, "__typename");
		throw null;
	}


	@Override
	public final void toJson(
			JsonWriter jsonWriter,
			CustomScalarAdapters customScalarAdapters,
			Object obj) throws IOException {

		TasksConnection connection = (TasksConnection) obj;
		jsonWriter.getClass();
		customScalarAdapters.getClass();
		Adapter universalAdapter = Adapters.StringAdapter;

		// Output order is __typename, edges, pageInfo, totalCount.
		jsonWriter.name("__typename");
		universalAdapter.toJson(
				jsonWriter,
				customScalarAdapters,
				connection.typename);

		EdgeList page = connection.taskIdsPageFields;

		jsonWriter.name("edges");
		Adapter edgeAdapter = EdgeAdapter.INSTANCE;
		List edges = (List) page.edges;
		jsonWriter.beginArray();

		// Each edge is wrapped in its own object. An empty edge list writes [].
		for (Object edge : edges) {

			jsonWriter.beginObject();
			edgeAdapter.toJson(
					jsonWriter,
					customScalarAdapters,
					edge);
			jsonWriter.endObject();

		}

		jsonWriter.endArray();

		jsonWriter.name("pageInfo");
		Adapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
		PageInfo pageInfo = page.pageInfo;

		// Any writer other than a BufferedResponseWriter gets pageInfo built in a buffer and
		// copied over as a value.
		if (!(jsonWriter instanceof BufferedResponseWriter)) {

			// Writes the object into a buffer first, then copies the value over
			BufferedResponseWriter bufferedWriter = new BufferedResponseWriter();
			bufferedWriter.beginObject();
			pageInfoAdapter.toJson(
					bufferedWriter,
					customScalarAdapters,
					pageInfo);
			bufferedWriter.endObject();
			Object value = bufferedWriter.root();
			// Throws if the buffer produced a null root.
			value.getClass();
			Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, value);

		} else {

			jsonWriter.beginObject();
			pageInfoAdapter.toJson(
					jsonWriter,
					customScalarAdapters,
					pageInfo);
			jsonWriter.endObject();

		}

		jsonWriter.name("totalCount");
		Adapters.IntAdapter.toJson(
				jsonWriter,
				customScalarAdapters,
				page.totalCount);

	}

}
