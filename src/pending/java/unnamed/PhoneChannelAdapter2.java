package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelAdapter2 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneChannel");

    /**
     * Reads phoneChannel fields until another name comes up. An absent field gives null, and a
     * repeated one keeps its last value.
     */
    public static PhoneChannelResult readPhoneChannel(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        PhoneChannelInfo phoneChannel = null;
        while (jsonReader.selectName(PhoneChannelAdapter2.FIELD_NAMES) == 0) {
            // A new adapter is built for each phoneChannel field read.
            ErrorAwareJsonAdapter adapter = new ErrorAwareJsonAdapter(
                    new Adapter(new ObjectJsonAdapter(OwnedGroupAdapter.INSTANCE, false)));
            Object value = null;
            // A GraphQL error on this field leaves the phone channel null
            try {
                value = adapter.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {}
            phoneChannel = (PhoneChannelInfo) value;
        }
        return new PhoneChannelResult(phoneChannel);
    }

    /**
     * The phoneChannel key is always written, and a null channel is written as JSON null rather
     * than left out.
     */
    public static void writePhoneChannel(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, PhoneChannelResult result) throws IOException {
        jsonWriter.name("phoneChannel");
        Adapter phoneChannelJsonAdapter = new ObjectJsonAdapter(OwnedGroupAdapter.INSTANCE, false);
        PhoneChannelInfo phoneChannel = result.phoneChannel;
        if (phoneChannel == null) {
            jsonWriter.nullValue();
        } else {
            phoneChannelJsonAdapter.toJson(jsonWriter, keyedConfig, phoneChannel);
        }
    }

    /**
     * Reads and writes a participant whose only field is phoneChannel.
     */
   public static final List PATH = CollectionsKt.listOf("phoneChannel");

   /**
    * phoneChannel stays null when the field is absent. If the field repeats, the last value wins.
    */
   public static PhoneChannelParticipant readParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      PhoneChannel12 phoneChannel = null;

      while (reader.selectName(PhoneChannelAdapter2.PATH) == 0) {
         SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
         TextAdapter stringAdapter = Adapters.stringAdapter;
         ObjectAdapter objectAdapter = new ObjectAdapter(symbolInfoAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         CatchingAdapter catchingAdapter = new CatchingAdapter(nullableAdapter);
         Object o = null;
         try {
            o = catchingAdapter.read(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
            // a GraphQL field error leaves the value null
         }
         phoneChannel = (PhoneChannel12) o;
      }

      return new PhoneChannelParticipant(phoneChannel);
   }

   /**
    * A missing phoneChannel is written as an explicit JSON null, not left out.
    */
   public static void writeParticipant(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelParticipant value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
      TextAdapter stringAdapter = Adapters.stringAdapter;
      JsonAdapter objectAdapter = new ObjectAdapter(symbolInfoAdapter, false);
      PhoneChannel12 phoneChannel = value.phoneChannel;
      if (phoneChannel == null) {
         writer.nullValue();
      } else {
         objectAdapter.write(writer, customScalarAdapters, phoneChannel);
      }
   }
}
