package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelAdapter5 implements Adapter {
  /**
   * Shared stateless instance used for both reading and writing.
   */
  public static final PhoneChannelAdapter5 INSTANCE = new PhoneChannelAdapter5();
  
  public static final List PHONE_CHANNEL_FIELDS = CollectionsKt.listOf("phoneChannel");
  
  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    PhoneChannelData phoneChannel = null;
    // The loop stops at the first name other than "phoneChannel". An absent key leaves
    // phoneChannel null, and a repeated key keeps the last value.
    while (reader.selectName(PHONE_CHANNEL_FIELDS) == 0) {
      Adapter stringAdapter = Adapters.StringAdapter;
      Adapter multiRoleHolder = new CatchToNullAdapter(new NullableAdapter(new ObjectAdapter(PhoneChannelDataAdapter.INSTANCE, false)));
      Object value = null;
      try {
        value = multiRoleHolder.fromJson(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves it null
      }
      phoneChannel = (PhoneChannelData)value;
    } 
    return new PhoneChannelResult(phoneChannel);
  }
  
  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    PhoneChannelResult result = (PhoneChannelResult)value;
    writer.getClass();
    config.getClass();
    result.getClass();
    writer.name("phoneChannel");
    Adapter stringAdapter = Adapters.StringAdapter;
    Adapter jsonAdapter = new ObjectAdapter(PhoneChannelDataAdapter.INSTANCE, false);
    PhoneChannelData phoneChannel = result.phoneChannel;
    // A null is written as an explicit JSON null, so the key is always emitted. A non-null value
    // goes through ObjectAdapter without the outer wrapper used when reading.
    if (phoneChannel == null) {
      writer.nullValue();
      return;
    } 
    jsonAdapter.toJson(writer, config, phoneChannel);
  }
}
