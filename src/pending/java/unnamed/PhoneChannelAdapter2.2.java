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

/**
 * Reads and writes a participant whose only field is phoneChannel.
 */
public abstract class PhoneChannelAdapter2 implements Adapter {
   public static final List PATH = CollectionsKt.listOf("phoneChannel");

   /**
    * phoneChannel stays null when the field is absent. If the field repeats, the last value wins.
    */
   public static PhoneChannelParticipant readParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      PhoneChannel12 phoneChannel = null;

      while (reader.selectName(PhoneChannelAdapter2.PATH) == 0) {
         SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         ObjectAdapter objectAdapter = new ObjectAdapter(symbolInfoAdapter, false);
         NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
         Adapter catchingAdapter = new Adapter(nullableAdapter);
         Object o = null;
         try {
            o = catchingAdapter.fromJson(reader, customScalarAdapters);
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
   public static void writeParticipant(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelParticipant value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      Adapter objectAdapter = new ObjectAdapter(symbolInfoAdapter, false);
      PhoneChannel12 phoneChannel = value.phoneChannel;
      if (phoneChannel == null) {
         writer.nullValue();
      } else {
         objectAdapter.toJson(writer, customScalarAdapters, phoneChannel);
      }
   }
}
