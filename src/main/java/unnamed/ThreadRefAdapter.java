/*
 * Converts between JSON and OnMessage2, which carries a required id and an optional activityThread
 * object. parse reads names against RESPONSE_FIELDS until selectName returns anything other than 0
 * or 1, then checks that id was seen. write emits id followed by activityThread. Both static
 * methods hand the nested object to ActivityThreadAdapter.INSTANCE through an ObjectAdapter.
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
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThreadRefAdapter implements Adapter {
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "activityThread"});

	public static OnMessage2 parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		reader.getClass();
		customScalarAdapters.getClass();
		String id = null;
		ActivityThread activityThread = null;
		while (true) {
			int index = reader.selectName(RESPONSE_FIELDS);
			if (index != 0) {
				if (index != 1) {
					break;
				}
				ActivityThreadAdapter activityThreadSource = ActivityThreadAdapter.INSTANCE;
				Adapter stringAdapter = Adapters.StringAdapter;
				// ObjectAdapter reads the nested object via ActivityThreadAdapter, and
				// NullableAdapter lets a JSON null through as null. The outer ErrorAwareAdapter is
				// the call the catch below surrounds.
				ObjectAdapter objectAdapter = new ObjectAdapter(activityThreadSource, false);
				NullableAdapter nullSafeAdapter = new NullableAdapter(objectAdapter);
				ErrorAwareAdapter activityThreadAdapter = new ErrorAwareAdapter(nullSafeAdapter);
				Object value = null;
				try {
					value = activityThreadAdapter.fromJson(reader, customScalarAdapters);
				} catch (ApolloGraphQLException e) {
					// a GraphQL error on this field leaves it null
				}
				activityThread = (ActivityThread) value;
			} else {
				id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			}
		}
		// activityThread may still be null here, from a JSON null, an absent field or a caught
		// error. Only a missing id is rejected.
		if (id != null) {
			return new OnMessage2(id, activityThread);
		}
		Assertions.missingField(reader, "id");
		throw null;
	}

	public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMessage2 value) throws IOException {
		writer.getClass();
		customScalarAdapters.getClass();
		value.getClass();
		writer.name("id");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
		writer.name("activityThread");
		ActivityThreadAdapter activityThreadSource = ActivityThreadAdapter.INSTANCE;
		Adapter activityThreadAdapter = new ObjectAdapter(activityThreadSource, false);
		ActivityThread activityThread = value.activityThread;
		// A null activityThread is written as JSON null directly, so the ObjectAdapter is only
		// ever given a non-null value.
		if (activityThread == null) {
			writer.nullValue();
		} else {
			activityThreadAdapter.toJson(writer, customScalarAdapters, activityThread);
		}
	}
}
