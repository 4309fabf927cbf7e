package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReactionAdapter3 implements JsonAdapter {
	public static final ReactionAdapter3 INSTANCE = new ReactionAdapter3();
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"body", "count", "hasReacted", "viewerReactionId"});

	@Override
	public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
		reader.getClass();
		customScalarAdapters.getClass();
		String body = null;
		Integer count = null;
		Boolean hasReacted = null;
		String viewerReactionId = null;
		// Fields may come in any order. Reading goes on until selectName returns an index other
		// than 0 to 3, and then the required fields are checked.
		while (true) {
			int index = reader.selectName(RESPONSE_FIELDS);
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index != 3) {
							// body, count and hasReacted are required and checked in that order.
							// viewerReactionId may stay null.
							if (body == null) {
								MissingFieldThrower.throwMissing(reader, "body");
								throw null;
							}
							if (count == null) {
								MissingFieldThrower.throwMissing(reader, "count");
								throw null;
							}
							int intValue = count.intValue();
							if (hasReacted != null) {
								return new ReactionSummary(body, viewerReactionId, intValue, hasReacted.booleanValue());
							}
							MissingFieldThrower.throwMissing(reader, "hasReacted");
							throw null;
						}
						GenericSerializer viewerReactionIdAdapter = Adapters.nullable(Adapters.nullableStringAdapter);
						Object value = null;
						try {
							value = viewerReactionIdAdapter.read(reader, customScalarAdapters);
						} catch (ApolloGraphQLException e) {
							// a GraphQL error on this field leaves it null
						}
						viewerReactionId = (String) value;
					} else {
						// hasReacted is read as nullable, but a null value still reaches the
						// missing-field check above and throws.
						hasReacted = (Boolean) StringBuilderHelper.readNullable(Adapters.booleanAdapter, reader, customScalarAdapters);
					}
				} else {
					count = (Integer) ConcatFormatter.readValue(Adapters.intAdapter, reader, customScalarAdapters);
				}
			} else {
				body = (String) StringBuilderHelper.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
		ReactionSummary reaction = (ReactionSummary) value;
		writer.getClass();
		customScalarAdapters.getClass();
		reaction.getClass();
		writer.name("body");
		Adapters.stringAdapter.write(writer, customScalarAdapters, reaction.body);
		writer.name("count");
		Adapters.intAdapter.write(writer, customScalarAdapters, Integer.valueOf(reaction.count));
		writer.name("hasReacted");
		ActivityStatusMapper booleanAdapter = Adapters.booleanAdapter;
		// Writes hasReacted, then the name "viewerReactionId", so the value written next belongs
		// to that field.
		AdapterWrites.writeThenName(reaction.hasReacted, booleanAdapter, writer, customScalarAdapters, "viewerReactionId");
		GenericSerializer nullableStringAdapter = Adapters.nullable(Adapters.nullableStringAdapter);
		String viewerReactionId = reaction.viewerReactionId;
		// A null viewerReactionId is written as a JSON null.
		if (viewerReactionId == null) {
			writer.nullValue();
		} else {
			nullableStringAdapter.write(writer, customScalarAdapters, viewerReactionId);
		}
	}
}
