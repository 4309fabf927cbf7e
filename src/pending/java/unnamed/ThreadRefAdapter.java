package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the OnMessage2 selection, whose fields are id and activityThread.
 */
public abstract class ThreadRefAdapter implements JsonAdapter {
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "activityThread"});

	public static OnMessage2 parse(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
		reader.getClass();
		customScalarAdapters.getClass();
		String id = null;
		ActivityThread2 activityThread = null;
		// Fields may come in any order. Any index other than 0 or 1 ends the loop.
		while (true) {
			int index = reader.selectName(RESPONSE_FIELDS);
			if (index != 0) {
				if (index != 1) {
					break;
				}
				ActivityThreadAdapter activityThreadSource = ActivityThreadAdapter.INSTANCE;
				ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
				NullableSerializer objectAdapter = new NullableSerializer(activityThreadSource, false);
				NullSafeAdapter nullSafeAdapter = new NullSafeAdapter(objectAdapter);
				GenericSerializer activityThreadAdapter = new GenericSerializer(nullSafeAdapter);
				Object value = null;
				try {
					value = activityThreadAdapter.read(reader, customScalarAdapters);
				} catch (ApolloGraphQLException e) {
					// a GraphQL error on this field leaves it null
				}
				activityThread = (ActivityThread2) value;
			} else {
				id = (String) StringBuilderHelper.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
			}
		}
		// id is required, and activityThread may stay null. throwMissing is expected to throw; if
		// it returned, throw null would raise a NullPointerException.
		if (id != null) {
			return new OnMessage2(id, activityThread);
		}
		MissingFieldThrower.throwMissing(reader, "id");
		throw null;
	}

	public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnMessage2 value) {
		writer.getClass();
		customScalarAdapters.getClass();
		value.getClass();
		writer.name("id");
		Adapters.stringAdapter.write(writer, customScalarAdapters, value.id);
		writer.name("activityThread");
		ActivityThreadAdapter activityThreadSource = ActivityThreadAdapter.INSTANCE;
		JsonAdapter activityThreadAdapter = new NullableSerializer(activityThreadSource, false);
		ActivityThread2 activityThread = value.activityThread;
		// A null activityThread is written as a JSON null.
		if (activityThread == null) {
			writer.nullValue();
		} else {
			activityThreadAdapter.write(writer, customScalarAdapters, activityThread);
		}
	}
}
