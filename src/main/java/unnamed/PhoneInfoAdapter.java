/*
 * Converts an OnPhoneChannelParticipant2 to and from JSON with two keys: phoneNumber, a required
 * nested object handled by UserBlockAdapter, and phoneChannel, a nullable nested object handled by
 * ChannelAdapter. parsePhoneInfo assigns each key as it is selected and builds the result once
 * selectName returns another index. writePhoneInfo writes phoneNumber first and then phoneChannel,
 * emitting a JSON null when the channel is absent.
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

public abstract class PhoneInfoAdapter {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

  public static OnPhoneChannelParticipant2 parsePhoneInfo(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
    PhoneNumber22 phoneNumber2 = null;
    PhoneChannelWithOwner phoneChannel2 = null;
    while (true) {
      int nSelectName = jsonReader2.selectName(PhoneInfoAdapter.FIELD_NAMES);
      if (nSelectName != 0) {
        if (nSelectName != 1) {
          // Only phoneNumber is required; a phoneChannel key that is absent, null or caught as a
          // GraphQL error leaves the channel null.
          if (phoneNumber2 == null) {
            Assertions.missingField(jsonReader2, "phoneNumber");
            throw null;
          }
          return new OnPhoneChannelParticipant2(phoneNumber2, phoneChannel2);
        }
        ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ObjectAdapter nullableAdapter2 = new ObjectAdapter(channelAdapter, false);
        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
        // ErrorAwareAdapter sits outside NullableAdapter, which sits outside the ObjectAdapter
        // that reads the channel object, so a JSON null yields null before ChannelAdapter is
        // reached.
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
        Object phoneChannel = null;
        try {
          phoneChannel = multiRoleHolder.fromJson(jsonReader2, customScalarAdapters);
        } catch (ApolloGraphQLException unused) {
          // a GraphQL error on this field leaves the channel null
        }
        phoneChannel2 = (PhoneChannelWithOwner) phoneChannel;
        continue;
      }
      UserBlockAdapter userBlockAdapter = UserBlockAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      // A repeated phoneNumber key replaces the earlier value, as the loop simply assigns again.
      phoneNumber2 = (PhoneNumber22) new ObjectAdapter(userBlockAdapter, false).fromJson(jsonReader2, customScalarAdapters);
    }
  }

  public static void writePhoneInfo(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant2 onPhoneChannelParticipant2) throws IOException {
    jsonWriter2.name("phoneNumber");
    UserBlockAdapter userBlockAdapter = UserBlockAdapter.INSTANCE;
    Adapter stringAdapter = Adapters.StringAdapter;
    new ObjectAdapter(userBlockAdapter, false).toJson(jsonWriter2, customScalarAdapters, onPhoneChannelParticipant2.phoneNumber);
    jsonWriter2.name("phoneChannel");
    ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
    Adapter nullableAdapter2 = new ObjectAdapter(channelAdapter, false);
    PhoneChannelWithOwner phoneChannel = onPhoneChannelParticipant2.phoneChannel;
    // Null is written explicitly, so the output always carries the phoneChannel key.
    if (phoneChannel == null) {
      jsonWriter2.nullValue();
    } else {
      nullableAdapter2.toJson(jsonWriter2, customScalarAdapters, phoneChannel);
    }
  }
}
