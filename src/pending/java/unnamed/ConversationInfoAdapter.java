package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannel10 JSON objects. The position of each name in FIELD_NAMES is the
 * index selectName returns.
 */
public final class ConversationInfoAdapter implements JsonAdapter {
	public static final ConversationInfoAdapter INSTANCE = new ConversationInfoAdapter();
	/**
	 * Order matters: id=0, name=1, symbol=2, unreadConversationCount=3, unrespondedCalls=4,
	 * phoneNumber=5. Reordering remaps the branches below.
	 */
	public static final List FIELD_NAMES = CollectionsKt.listOf("id", "name", "symbol", "unreadConversationCount", "unrespondedCalls", "phoneNumber");

	@Override
	public final Object read(JsonReader2 reader, ScalarAdapters scalarAdapters) {
		reader.getClass();
		scalarAdapters.getClass();
		Integer unreadConversationCount = null;
		String id = null;
		String name = null;
		String symbol = null;
		UnrespondedCalls unrespondedCalls = null;
		FormattedPhoneNumber2 formattedPhoneNumber = null;
		// Keeps reading while selectName returns 0..5. Any other index stops reading and
		// validates. A repeated key overwrites its earlier value.
		while (true) {
			int index = reader.selectName(FIELD_NAMES);
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index != 3) {
							if (index != 4) {
								if (index != 5) {
									// Required fields are checked in this order, so the first
									// missing one is reported. symbol is optional and may stay
									// null.
									if (id == null) {
										JsonErrors.missingField(reader, "id");
										// If missingField ever returns, throw null raises a
										// NullPointerException, so this path never falls through.
										throw null;
									}
									if (name == null) {
										JsonErrors.missingField(reader, "name");
										throw null;
									}
									if (unreadConversationCount == null) {
										JsonErrors.missingField(reader, "unreadConversationCount");
										throw null;
									}
									int intValue = unreadConversationCount.intValue();
									if (unrespondedCalls == null) {
										JsonErrors.missingField(reader, "unrespondedCalls");
										throw null;
									}
									if (formattedPhoneNumber != null) {
										return new PhoneChannel10(id, name, symbol, intValue, unrespondedCalls, formattedPhoneNumber);
									}
									JsonErrors.missingField(reader, "phoneNumber");
									throw null;
								}
								NullableAdapter2 nullableAdapter = new NullableAdapter2(PhoneNumberAdapter.INSTANCE, false);
								ActivityStatusMapper mapper = Adapters.StringAdapter;
								formattedPhoneNumber = (FormattedPhoneNumber2) StringBuilders.readObject(nullableAdapter, reader, scalarAdapters);
							} else {
								NullableAdapter2 nullableAdapter2 = new NullableAdapter2(UnrespondedCallsAdapter.INSTANCE, false);
								ActivityStatusMapper mapper2 = Adapters.StringAdapter;
								unrespondedCalls = (UnrespondedCalls) StringBuilders.readObject(nullableAdapter2, reader, scalarAdapters);
							}
						} else {
							unreadConversationCount = (Integer) StringBuilders2.collectWithQnb(Adapters.IntAdapter, reader, scalarAdapters);
						}
					} else {
						// symbol is read through a catching adapter. An ApolloGraphQLException
						// leaves symbol null instead of failing the whole object.
						MultiRoleHolder symbolAdapter = Adapters.catching(Adapters.NullableStringAdapter);
						Object value = null;
						try {
							value = symbolAdapter.read(reader, scalarAdapters);
						} catch (ApolloGraphQLException e) {
						}
						symbol = (String) value;
					}
				} else {
					name = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, scalarAdapters);
				}
			} else {
				id = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, scalarAdapters);
			}
		}
	}

	@Override
	public final void write(JsonWriter2 writer, ScalarAdapters scalarAdapters, Object obj) {
		PhoneChannel10 phoneChannel = (PhoneChannel10) obj;
		writer.getClass();
		scalarAdapters.getClass();
		phoneChannel.getClass();
		writer.name("id");
		ActivityStatusMapper mapper = Adapters.StringAdapter;
		mapper.write(writer, scalarAdapters, phoneChannel.id);
		writer.name("name");
		mapper.write(writer, scalarAdapters, phoneChannel.name);
		writer.name("symbol");
		MultiRoleHolder symbolAdapter = Adapters.catching(Adapters.NullableStringAdapter);
		String str = phoneChannel.symbol;
		// A null symbol is written as JSON null, matching the optional read.
		if (str == null) {
			writer.nullValue();
		} else {
			symbolAdapter.write(writer, scalarAdapters, str);
		}
		writer.name("unreadConversationCount");
		Adapters.IntAdapter.write(writer, scalarAdapters, Integer.valueOf(phoneChannel.unreadConversationCount));
		writer.name("unrespondedCalls");
		JsonAdapter unrespondedCallsAdapter = UnrespondedCallsAdapter.INSTANCE;
		UnrespondedCalls unrespondedCalls = phoneChannel.unrespondedCalls;
		// The nested adapters write only fields, so the object braces are opened and closed here
		// around them.
		writer.beginObject();
		unrespondedCallsAdapter.write(writer, scalarAdapters, unrespondedCalls);
		writer.endObject();
		writer.name("phoneNumber");
		JsonAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
		FormattedPhoneNumber2 phoneNumber = phoneChannel.phoneNumber;
		writer.beginObject();
		phoneNumberAdapter.write(writer, scalarAdapters, phoneNumber);
		writer.endObject();
	}
}
