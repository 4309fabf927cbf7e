package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelAdapter implements JsonAdapter {
      public static final PhoneChannelAdapter INSTANCE = new PhoneChannelAdapter();
    public static final List RESPONSE_NAMES;

          static {
        List names = CollectionsKt.listOf("phoneChannel");
        RESPONSE_NAMES = names;
    }

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();

      PhoneChannel channel;
      Object object;
      PhoneChannel value;
      // The loop runs while the next name matches index 0 of RESPONSE_NAMES. A repeated key keeps
      // the last value, and a missing key leaves channel null.
      for(channel = null; reader.selectName(RESPONSE_NAMES) == 0; channel = value) {

         MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(LabeledItemAdapter.INSTANCE, false)));
         object = null;
         try {
            object = holder.read(reader, customScalarAdapters);
         }
         catch(ApolloGraphQLException ignored) {

         }
         value = (PhoneChannel)object;
      }

      return new PhoneChannelResult(channel);
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
      PhoneChannelResult value = (PhoneChannelResult)obj;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      JsonAdapter adapter = new NullableAdapter2(LabeledItemAdapter.INSTANCE, false);
      PhoneChannel channel = value.phoneChannel;
      // A null channel is still written as an explicit JSON null under the key.
      if (channel == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, channel);
      }
   }
}
