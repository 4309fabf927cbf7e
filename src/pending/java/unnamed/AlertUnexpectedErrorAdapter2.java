package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertUnexpectedErrorAdapter2 implements JsonAdapter {

	public static final AlertUnexpectedErrorAdapter2 INSTANCE = new AlertUnexpectedErrorAdapter2();
	public static final List TYPENAME_FIELD_NAMES = CollectionsKt.listOf("__typename");

	@Override
	public final Object read(JsonReader2 reader, KeyedConfig config) {
		reader.getClass();
		config.getClass();
		String typename = null;
		OnAlertUnexpectedErrorEvent unexpectedError = null;
		// Reads every __typename entry, and a repeated one overwrites the earlier value. The loop
		// stops at the first other name.
		while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
			typename = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, reader, config);
		}
		if (typename != null) {
			// The nested error is read only when the typename passes the allowlist and blocklist
			// check for AlertUnexpectedError.
			if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertUnexpectedError"), config.allowlist, typename, config.blocklist)) {
				reader.skipValue();
				unexpectedError = OnAlertUnexpectedErrorEventAdapter.read(reader, config);
			}
			return new AlertMarkAllAsRead(typename, unexpectedError);
		}
		// With no __typename, no result object is built.
		ImageHelper.throwIllegalStateMessage("__typename was not found");
		return null;
	}

	@Override
	public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
		AlertMarkAllAsRead value = (AlertMarkAllAsRead) obj;
		writer.getClass();
		config.getClass();
		value.getClass();
		writer.name("__typename");
		UniversalAdapter adapter = Adapters.STRING_ADAPTER;
		adapter.write(writer, config, value.typename);
		OnAlertUnexpectedErrorEvent unexpectedError = value.onAlertUnexpectedError;
		// For a present nested error only reason is written. When it is null, the output holds
		// just __typename.
		if (unexpectedError != null) {
			List list = OnAlertUnexpectedErrorEventAdapter.FIELD_NAMES;
			writer.name("reason");
			adapter.write(writer, config, unexpectedError.reason);
		}
	}
}
