/*
 * Reads and writes the JSON form of a ReactionSummary with four fields: body, count, hasReacted
 * and viewerReactionId. fromJson loops over field names, matching each against RESPONSE_FIELDS by
 * position, and builds the object once the reader yields an index outside 0 to 3. toJson writes
 * the same four names in the same order. INSTANCE is a shared instance that holds no per-call
 * state.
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

public final class ReactionAdapter3 implements Adapter {
	public static final ReactionAdapter3 INSTANCE = new ReactionAdapter3();
	/**
	 * Order matters: selectName returns the position in this list, so index 0 is body and index 3
	 * is viewerReactionId.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"body", "count", "hasReacted", "viewerReactionId"});

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		reader.getClass();
		customScalarAdapters.getClass();
		String body = null;
		Integer count = null;
		Boolean hasReacted = null;
		String viewerReactionId = null;
		while (true) {
			int index = reader.selectName(RESPONSE_FIELDS);
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index != 3) {
							// body, count and hasReacted are required and are checked in that
							// order, so when several are missing only body is reported.
							// viewerReactionId may stay null.
							if (body == null) {
								Assertions.missingField(reader, "body");
								throw null;
							}
							if (count == null) {
								Assertions.missingField(reader, "count");
								throw null;
							}
							int intValue = count.intValue();
							if (hasReacted != null) {
								// The constructor order is body, viewerReactionId, count,
								// hasReacted, which differs from the JSON field order.
								return new ReactionSummary(body, viewerReactionId, intValue, hasReacted.booleanValue());
							}
							Assertions.missingField(reader, "hasReacted");
							throw null;
						}
						ErrorAwareAdapter viewerReactionIdAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
						Object value = null;
						try {
							value = viewerReactionIdAdapter.fromJson(reader, customScalarAdapters);
						} catch (ApolloGraphQLException e) {
							// a GraphQL error on this field leaves it null
						}
						viewerReactionId = (String) value;
					} else {
						hasReacted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
					}
				} else {
					count = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
				}
			} else {
				body = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		ReactionSummary reaction = (ReactionSummary) value;
		writer.getClass();
		customScalarAdapters.getClass();
		// Each getClass call forces a NullPointerException on a null argument before any output is
		// written.
		reaction.getClass();
		writer.name("body");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, reaction.body);
		writer.name("count");
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(reaction.count));
		writer.name("hasReacted");
		Adapter booleanAdapter = Adapters.BooleanAdapter;
		booleanAdapter.toJson(writer, customScalarAdapters, reaction.hasReacted); writer.name("viewerReactionId");
		ErrorAwareAdapter nullableStringAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
		String viewerReactionId = reaction.viewerReactionId;
		// All four names are always written. A null viewerReactionId becomes JSON null without
		// passing through the adapter.
		if (viewerReactionId == null) {
			writer.nullValue();
		} else {
			nullableStringAdapter.toJson(writer, customScalarAdapters, viewerReactionId);
		}
	}
}
