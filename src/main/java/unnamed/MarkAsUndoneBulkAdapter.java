/*
 * Reads and writes the response data of a bulk mark-as-undone operation. Its single required
 * field, conversationMarkAsUndoneBulk, is an object handled by MarkAsUndoneResultJsonAdapter.
 * fromJson collects that field and wraps it in ConversationMarkAsUndoneBulkData. toJson writes it
 * back under the same name, and first builds it in a MapJsonWriter when the target writer is of
 * another kind.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkAsUndoneBulkAdapter implements Adapter {
	public static final MarkAsUndoneBulkAdapter INSTANCE = new MarkAsUndoneBulkAdapter();
	public static final List FIELD_NAMES = CollectionsKt.listOf("conversationMarkAsUndoneBulk");

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
		reader.getClass();
		scalarAdapters.getClass();
		ConversationMarkAsUndoneBulk conversationMarkAsUndoneBulk = null;
		// The loop runs only while the next name is the one known field. Any other index ends it,
		// and a repeated field keeps its last value.
		while (reader.selectName(FIELD_NAMES) == 0) {
			MarkAsUndoneResultJsonAdapter markAsUndoneResultJsonAdapter = MarkAsUndoneResultJsonAdapter.INSTANCE;
			Adapter mapper = Adapters.StringAdapter;
			// This nested object is wrapped with the ObjectAdapter flag set to true, unlike the
			// false used for nested objects in the other adapters.
			conversationMarkAsUndoneBulk = (ConversationMarkAsUndoneBulk) new ObjectAdapter(markAsUndoneResultJsonAdapter, true).fromJson(reader, scalarAdapters);
		}
		// A missing or null field is reported through missingField instead of returning data with
		// a null member.
		if (conversationMarkAsUndoneBulk != null) {
			return new ConversationMarkAsUndoneBulkData(conversationMarkAsUndoneBulk);
		}
		Assertions.missingField(reader, "conversationMarkAsUndoneBulk");
		throw null;
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
		ConversationMarkAsUndoneBulkData conversationMarkAsUndoneBulkData = (ConversationMarkAsUndoneBulkData) obj;
		writer.getClass();
		scalarAdapters.getClass();
		conversationMarkAsUndoneBulkData.getClass();
		writer.name("conversationMarkAsUndoneBulk");
		Adapter jsonAdapter = MarkAsUndoneResultJsonAdapter.INSTANCE;
		Adapter mapper = Adapters.StringAdapter;
		ConversationMarkAsUndoneBulk value = conversationMarkAsUndoneBulkData.conversationMarkAsUndoneBulk;
		// A writer that is already a MapJsonWriter receives the object directly. Any other
		// writer gets a copy of the built value.
		if (!(writer instanceof MapJsonWriter)) {
			// Buffer the object first, then copy the buffered value into the writer
			MapJsonWriter bufferedWriter = new MapJsonWriter();
			bufferedWriter.beginObject();
			jsonAdapter.toJson(bufferedWriter, scalarAdapters, value);
			bufferedWriter.endObject();
			// root() yields the tree of maps and lists that the buffered writer built, and the
			// getClass call then requires it to be non-null.
			Object result = bufferedWriter.root();
			result.getClass();
			// CustomScalarAdapters.Empty is enough here because the caller's adapters already
			// converted any custom scalars while writing into the buffer.
			Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
		} else {
			writer.beginObject();
			jsonAdapter.toJson(writer, scalarAdapters, value);
			writer.endObject();
		}
	}
}
