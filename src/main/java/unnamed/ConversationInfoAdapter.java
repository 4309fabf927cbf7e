/*
 * Reads and writes one GraphQL object with the six fields id, name, symbol,
 * unreadConversationCount, unrespondedCalls and phoneNumber, and turns it into a PhoneChannel10.
 * fromJson takes the fields in whatever order the reader gives them and keeps each in a local.
 * When selectName returns an index outside 0 to 5, it checks the required fields and builds the
 * result. toJson writes the same six fields in list order. Nested objects go to
 * UnrespondedCallsAdapter and StringPairAdapter, and symbol goes through ErrorAwareAdapter in both
 * directions.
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

public final class ConversationInfoAdapter implements Adapter {
	public static final ConversationInfoAdapter INSTANCE = new ConversationInfoAdapter();
	/**
	 * Order matters: selectName reports a position in this list, and fromJson maps 0 to id through
	 * 5 to phoneNumber.
	 */
	public static final List FIELD_NAMES = CollectionsKt.listOf("id", "name", "symbol", "unreadConversationCount", "unrespondedCalls", "phoneNumber");

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
		reader.getClass();
		scalarAdapters.getClass();
		// Fields are held in nullable locals so that an absent field is still null when the loop
		// ends; unreadConversationCount is boxed for the same reason.
		Integer unreadConversationCount = null;
		String id = null;
		String name = null;
		String symbol = null;
		UnrespondedCalls unrespondedCalls = null;
		FormattedPhoneNumber formattedPhoneNumber = null;
		while (true) {
			// A field name that appears twice overwrites the earlier value, so the last occurrence
			// wins.
			int index = reader.selectName(FIELD_NAMES);
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index != 3) {
							if (index != 4) {
								if (index != 5) {
									// Every field except symbol is required, and the first null
									// one found is passed to missingField. Example: a payload with
									// id, name, unreadConversationCount 3, unrespondedCalls and
									// phoneNumber but no symbol yields a PhoneChannel10 whose
									// symbol is null and whose count is 3.
									if (id == null) {
										Assertions.missingField(reader, "id");
										throw null;
									}
									if (name == null) {
										Assertions.missingField(reader, "name");
										throw null;
									}
									if (unreadConversationCount == null) {
										Assertions.missingField(reader, "unreadConversationCount");
										throw null;
									}
									int intValue = unreadConversationCount.intValue();
									if (unrespondedCalls == null) {
										Assertions.missingField(reader, "unrespondedCalls");
										throw null;
									}
									if (formattedPhoneNumber != null) {
										return new PhoneChannel10(id, name, symbol, intValue, unrespondedCalls, formattedPhoneNumber);
									}
									Assertions.missingField(reader, "phoneNumber");
									throw null;
								}
								// phoneNumber is read as a nested object, and StringPairAdapter
								// parses its fields into a FormattedPhoneNumber.
								ObjectAdapter nullableAdapter = new ObjectAdapter(StringPairAdapter.INSTANCE, false);
								Adapter mapper = Adapters.StringAdapter;
								formattedPhoneNumber = (FormattedPhoneNumber) nullableAdapter.fromJson(reader, scalarAdapters);
							} else {
								ObjectAdapter nullableAdapter2 = new ObjectAdapter(UnrespondedCallsAdapter.INSTANCE, false);
								Adapter mapper2 = Adapters.StringAdapter;
								unrespondedCalls = (UnrespondedCalls) nullableAdapter2.fromJson(reader, scalarAdapters);
							}
						} else {
							unreadConversationCount = (Integer) Adapters.IntAdapter.fromJson(reader, scalarAdapters);
						}
					} else {
						// If reading symbol throws ApolloGraphQLException, value stays null, so a
						// field error leaves symbol null instead of failing the whole object.
						ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
						Object value = null;
						try {
							value = symbolAdapter.fromJson(reader, scalarAdapters);
						} catch (ApolloGraphQLException e) {
						}
						symbol = (String) value;
					}
				} else {
					name = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
				}
			} else {
				id = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
		PhoneChannel10 phoneChannel = (PhoneChannel10) obj;
		writer.getClass();
		scalarAdapters.getClass();
		phoneChannel.getClass();
		// Writes follow the FIELD_NAMES order, and each field uses the same adapter that fromJson
		// reads it with.
		writer.name("id");
		Adapter mapper = Adapters.StringAdapter;
		mapper.toJson(writer, scalarAdapters, phoneChannel.getId());
		writer.name("name");
		mapper.toJson(writer, scalarAdapters, phoneChannel.getName());
		writer.name("symbol");
		ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
		String str = phoneChannel.symbol;
		// A null symbol is written as JSON null here, so the wrapped adapter only ever receives a
		// non-null string.
		if (str == null) {
			writer.nullValue();
		} else {
			symbolAdapter.toJson(writer, scalarAdapters, str);
		}
		writer.name("unreadConversationCount");
		Adapters.IntAdapter.toJson(writer, scalarAdapters, Integer.valueOf(phoneChannel.getUnreadConversationCount()));
		writer.name("unrespondedCalls");
		Adapter unrespondedCallsAdapter = UnrespondedCallsAdapter.INSTANCE;
		UnrespondedCalls unrespondedCalls = phoneChannel.unrespondedCalls;
		// The nested adapters write only the inner fields, so the enclosing braces are opened and
		// closed here around each call.
		writer.beginObject();
		unrespondedCallsAdapter.toJson(writer, scalarAdapters, unrespondedCalls);
		writer.endObject();
		writer.name("phoneNumber");
		Adapter phoneNumberAdapter = StringPairAdapter.INSTANCE;
		FormattedPhoneNumber phoneNumber = phoneChannel.getPhoneNumber();
		writer.beginObject();
		phoneNumberAdapter.toJson(writer, scalarAdapters, phoneNumber);
		writer.endObject();
	}
}
