/*
 * Converts a task connection to and from JSON. read scans the object for __typename, rewinds the
 * reader, then reads the page fields from the same object through PageConnectionReader, so the
 * rewind must precede that second pass. write emits __typename, edges, pageInfo and totalCount in
 * that order, the last three taken from the connection's page.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConnectionAdapter implements JsonAdapter {

	public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
	public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");


	@Override
	public final Object read(ResponseReader reader, KeyedConfig customScalarAdapters) {

		Object obj_typename = null;
		reader.getClass();
		customScalarAdapters.getClass();

		// A string is read each time the next name is __typename; any other result ends the scan,
		// so a repeated key keeps its last value.
		while (reader.selectName(TYPENAME_FIELDS) == 0) {

			obj_typename = Adapters.STRING_ADAPTER.fromJson(reader,
							customScalarAdapters);

		}

		reader.rewind();
		EdgeList readPage = PageConnectionReader.readPage(reader, customScalarAdapters);

		if (obj_typename != null) {

			return new TasksConnection((String) obj_typename, readPage);

		}

		// Without a __typename, the error goes to JsonErrors.missingField and no connection is
		// built.
		JsonErrors.missingField(reader, "__typename");
		throw null;
	}


	@Override
	public final void write(
			ResponseWriter jsonWriter,
			KeyedConfig customScalarAdapters,
			Object obj) {

		TasksConnection connection = (TasksConnection) obj;
		jsonWriter.getClass();
		customScalarAdapters.getClass();
		UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;

		jsonWriter.name("__typename");
		universalAdapter.write(
				jsonWriter,
				customScalarAdapters,
				connection.typename);

		EdgeList page = connection.taskIdsPageFields;

		jsonWriter.name("edges");
		JsonAdapter edgeAdapter = EdgeAdapter.INSTANCE;
		List edges = (List) page.edges;
		jsonWriter.beginArray();

		// Each edge gets its own enclosing object; the edge adapter writes only the fields inside
		// it.
		for (Object edge : edges) {

			jsonWriter.beginObject();
			edgeAdapter.write(
					jsonWriter,
					customScalarAdapters,
					edge);
			jsonWriter.endObject();

		}

		jsonWriter.endArray();

		jsonWriter.name("pageInfo");
		JsonAdapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
		PageInfo pageInfo = page.pageInfo;

		// A writer other than BufferedResponseWriter gets pageInfo built in a buffer first, its
		// root value then copied over with writeAny.
		if (!(jsonWriter instanceof BufferedResponseWriter)) {

			// Writes the object into a buffer first, then copies the value over
			BufferedResponseWriter bufferedWriter = new BufferedResponseWriter();
			bufferedWriter.beginObject();
			pageInfoAdapter.write(
					bufferedWriter,
					customScalarAdapters,
					pageInfo);
			bufferedWriter.endObject();
			Object value = bufferedWriter.root();
			value.getClass();
			JsonValueWriter.writeAny(jsonWriter, value);

		} else {

			jsonWriter.beginObject();
			pageInfoAdapter.write(
					jsonWriter,
					customScalarAdapters,
					pageInfo);
			jsonWriter.endObject();

		}

		jsonWriter.name("totalCount");
		Adapters.INT_ADAPTER.write(
				jsonWriter,
				customScalarAdapters,
				page.totalCount);

	}

}
