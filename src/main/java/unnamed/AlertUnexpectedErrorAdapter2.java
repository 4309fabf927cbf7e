/*
 * Converts a JSON object carrying __typename, plus a reason string when that type name is
 * AlertUnexpectedError, to and from AlertMarkAllAsRead. Reading finds __typename first, then
 * rewinds so ReasonResponseAdapter can read the same object again for the reason. Writing emits
 * the two fields flat, in that order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertUnexpectedErrorAdapter2 implements Adapter {

	public static final AlertUnexpectedErrorAdapter2 INSTANCE = new AlertUnexpectedErrorAdapter2();
	public static final List TYPENAME_FIELD_NAMES = CollectionsKt.listOf("__typename");

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
		reader.getClass();
		config.getClass();
		String typename = null;
		OnAlertUnexpectedErrorEvent unexpectedError = null;
		// A non-zero selectName result ends the loop. If __typename appears twice, the later value
		// wins.
		while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
			typename = (String) Adapters.StringAdapter.fromJson(reader, config);
		}
		if (typename != null) {
			if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AlertUnexpectedError"), config.falseVariables, typename, config.deferredFragmentIdentifiers, null)) {
				// Rewinding returns the reader to the start of the object, because the loop above
				// has already consumed fields that the reason adapter still has to read.
				reader.rewind();
				unexpectedError = new OnAlertUnexpectedErrorEvent(ReasonResponseAdapter.decodeReason(reader, config).reason);
			}
			// A type name outside the fragment's type condition still yields a result, with a null
			// fragment.
			return new AlertMarkAllAsRead(typename, unexpectedError);
		}
		throw new IllegalStateException("__typename was not found");
	}

	/**
	 * Writes into an object the caller has already opened. The reason key is emitted only when the
	 * fragment is present, so a null fragment produces just __typename.
	 */
	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
		AlertMarkAllAsRead value = (AlertMarkAllAsRead) obj;
		writer.getClass();
		config.getClass();
		value.getClass();
		writer.name("__typename");
		Adapter adapter = Adapters.StringAdapter;
		adapter.toJson(writer, config, value.__typename);
		OnAlertUnexpectedErrorEvent unexpectedError = value.onAlertUnexpectedError;
		if (unexpectedError != null) {
			List list = ReasonResponseAdapter.FIELD_KEYS;
			writer.name("reason");
			adapter.toJson(writer, config, unexpectedError.reason);
		}
	}
}
