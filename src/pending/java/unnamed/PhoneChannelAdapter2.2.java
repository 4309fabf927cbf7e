package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a participant whose only field is phoneChannel.
 */
public abstract class PhoneChannelAdapter2 implements JsonAdapter {
   public static final List PATH = CollectionsKt.listOf("phoneChannel");

   /**
    * phoneChannel stays null when the field is absent. If the field repeats, the last value wins.
    */
   public static PhoneChannelParticipant readParticipant(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      PhoneChannel12 phoneChannel = null;

      while (reader.selectName(PhoneChannelAdapter2.PATH) == 0) {
         SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
         TextAdapter stringAdapter = Adapters.stringAdapter;
         NullableAdapter2 objectAdapter = new NullableAdapter2(symbolInfoAdapter, false);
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
   public static void writeParticipant(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneChannelParticipant value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      SymbolInfoAdapter2 symbolInfoAdapter = SymbolInfoAdapter2.INSTANCE;
      TextAdapter stringAdapter = Adapters.stringAdapter;
      JsonAdapter objectAdapter = new NullableAdapter2(symbolInfoAdapter, false);
      PhoneChannel12 phoneChannel = value.phoneChannel;
      if (phoneChannel == null) {
         writer.nullValue();
      } else {
         objectAdapter.write(writer, customScalarAdapters, phoneChannel);
      }
   }
}
