package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkAsUndoneBulkAdapter implements JsonAdapter {
	public static final MarkAsUndoneBulkAdapter INSTANCE = new MarkAsUndoneBulkAdapter();
	public static final List FIELD_NAMES = CollectionsKt.listOf("conversationMarkAsUndoneBulk");

	@Override
	public final Object read(JsonReader2 reader, ScalarAdapters scalarAdapters) {
		reader.getClass();
		scalarAdapters.getClass();
		ConversationMarkAsUndoneBulk conversationMarkAsUndoneBulk = null;
		// Only index 0 keeps reading. Any other result ends the loop, and a repeated key
		// overwrites the earlier value.
		while (reader.selectName(FIELD_NAMES) == 0) {
			MarkAsUndoneResultJsonAdapter markAsUndoneResultJsonAdapter = MarkAsUndoneResultJsonAdapter.INSTANCE;
			ActivityStatusMapper mapper = Adapters.StringAdapter;
			conversationMarkAsUndoneBulk = (ConversationMarkAsUndoneBulk) StringBuilders.readObject(new NullableAdapter2(markAsUndoneResultJsonAdapter, true), reader, scalarAdapters);
		}
		// The field is required. If it is absent, missingField reports it, and throw null
		// guarantees no fallthrough.
		if (conversationMarkAsUndoneBulk != null) {
			return new ConversationMarkAsUndoneBulkData(conversationMarkAsUndoneBulk);
		}
		JsonErrors.missingField(reader, "conversationMarkAsUndoneBulk");
		throw null;
	}

	@Override
	public final void write(JsonWriter2 writer, ScalarAdapters scalarAdapters, Object obj) {
		ConversationMarkAsUndoneBulkData conversationMarkAsUndoneBulkData = (ConversationMarkAsUndoneBulkData) obj;
		writer.getClass();
		scalarAdapters.getClass();
		conversationMarkAsUndoneBulkData.getClass();
		writer.name("conversationMarkAsUndoneBulk");
		JsonAdapter jsonAdapter = MarkAsUndoneResultJsonAdapter.INSTANCE;
		ActivityStatusMapper mapper = Adapters.StringAdapter;
		ConversationMarkAsUndoneBulk value = conversationMarkAsUndoneBulkData.conversationMarkAsUndoneBulk;
		// A writer that is already a BufferedMapWriter receives the object directly. Any other
		// writer gets a copy of the built value.
		if (!(writer instanceof BufferedMapWriter)) {
			// Buffer the object first, then copy the buffered value into the writer
			BufferedMapWriter bufferedWriter = new BufferedMapWriter();
			bufferedWriter.beginObject();
			jsonAdapter.write(bufferedWriter, scalarAdapters, value);
			bufferedWriter.endObject();
			Object result = bufferedWriter.result();
			// The buffered result must be non-null. getClass throws NullPointerException
			// otherwise.
			result.getClass();
			JsonWriterUtils.writeAny(writer, result);
		} else {
			writer.beginObject();
			jsonAdapter.write(writer, scalarAdapters, value);
			writer.endObject();
		}
	}
}
