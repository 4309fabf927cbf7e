package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneInfoAdapter implements JsonAdapter {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

  /**
   * Reads names until one falls outside FIELD_NAMES, then builds the result. phoneNumber is
   * required and phoneChannel may stay null. If a name repeats, the last value read wins.
   */
  public static OnPhoneChannelParticipant2 parsePhoneInfo(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
    PhoneNumber22 phoneNumber2 = null;
    PhoneChannel phoneChannel2 = null;
    while (true) {
      // Index 0 is phoneNumber and 1 is phoneChannel; any other result ends the object.
      int nSelectName = jsonReader2.selectName(PhoneInfoAdapter.FIELD_NAMES);
      if (nSelectName != 0) {
        if (nSelectName != 1) {
          if (phoneNumber2 == null) {
            JsonErrors.missingField(jsonReader2, "phoneNumber");
            // Runs only if missingField returns; throwing null then raises a NullPointerException.
            throw null;
          }
          return new OnPhoneChannelParticipant2(phoneNumber2, phoneChannel2);
        }
        ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.universalAdapter;
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(channelAdapter, false);
        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
        Object phoneChannel = null;
        try {
          phoneChannel = multiRoleHolder.read(jsonReader2, customScalarAdapters);
        } catch (ApolloGraphQLException unused) {
          // a GraphQL error on this field leaves the channel null
        }
        phoneChannel2 = (PhoneChannel) phoneChannel;
        continue;
      }
      UserBlockAdapter userBlockAdapter = UserBlockAdapter.INSTANCE;
      UniversalAdapter stringAdapter = Adapters.universalAdapter;
      phoneNumber2 = (PhoneNumber22) StringBuilders.read(new NullableAdapter2(userBlockAdapter, false), jsonReader2, customScalarAdapters);
    }
  }

  /**
   * Writes both names in FIELD_NAMES order. A missing channel is written as an explicit JSON null
   * rather than left out.
   */
  public static void writePhoneInfo(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant2 onPhoneChannelParticipant2) {
    jsonWriter2.name("phoneNumber");
    UserBlockAdapter userBlockAdapter = UserBlockAdapter.INSTANCE;
    UniversalAdapter stringAdapter = Adapters.universalAdapter;
    new NullableAdapter2(userBlockAdapter, false).write(jsonWriter2, customScalarAdapters, onPhoneChannelParticipant2.phoneNumber);
    jsonWriter2.name("phoneChannel");
    ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
    JsonAdapter nullableAdapter2 = new NullableAdapter2(channelAdapter, false);
    PhoneChannel phoneChannel = onPhoneChannelParticipant2.phoneChannel;
    if (phoneChannel == null) {
      jsonWriter2.nullValue();
    } else {
      nullableAdapter2.write(jsonWriter2, customScalarAdapters, phoneChannel);
    }
  }
}
