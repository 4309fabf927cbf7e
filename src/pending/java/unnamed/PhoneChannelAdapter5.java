/*
 * Singleton JsonAdapter for a PhoneChannelResult whose single field, "phoneChannel", is a nullable
 * PhoneChannelData object. read wraps PhoneChannelDataAdapter in several adapter layers and keeps
 * the last value seen; write emits the name and then either null or the object through
 * PhoneChannelDataAdapter wrapped in NullableAdapter2.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelAdapter5 implements JsonAdapter {
  public static final PhoneChannelAdapter5 INSTANCE = new PhoneChannelAdapter5();
  
  public static final List PHONE_CHANNEL_FIELDS = CollectionsKt.listOf("phoneChannel");
  
  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    PhoneChannelData phoneChannel = null;
    // Loops while the next name is "phoneChannel"; any other result from selectName ends it,
    // giving null if the field never appeared.
    while (reader.selectName(PHONE_CHANNEL_FIELDS) == 0) {
      UniversalAdapter stringAdapter = Adapters.STRING;
      MultiRoleHolder multiRoleHolder = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(PhoneChannelDataAdapter.INSTANCE, false)));
      Object value = null;
      try {
        value = multiRoleHolder.read(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves it null
      }
      phoneChannel = (PhoneChannelData)value;
    } 
    return new PhoneChannelResult(phoneChannel);
  }
  
  @Override
  public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
    PhoneChannelResult result = (PhoneChannelResult)value;
    writer.getClass();
    config.getClass();
    result.getClass();
    writer.name("phoneChannel");
    UniversalAdapter stringAdapter = Adapters.STRING;
    JsonAdapter jsonAdapter = new NullableAdapter2(PhoneChannelDataAdapter.INSTANCE, false);
    PhoneChannelData phoneChannel = result.phoneChannel;
    // Null is written directly, so the wrapped adapter only ever receives a non-null
    // PhoneChannelData.
    if (phoneChannel == null) {
      writer.nullValue();
      return;
    } 
    jsonAdapter.write(writer, config, phoneChannel);
  }
}
