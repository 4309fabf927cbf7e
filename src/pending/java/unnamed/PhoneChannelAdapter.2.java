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

public final class PhoneChannelAdapter implements Adapter {
      public static final PhoneChannelAdapter INSTANCE = new PhoneChannelAdapter();
    public static final List RESPONSE_NAMES;

          static {
        List names = CollectionsKt.listOf("phoneChannel");
        RESPONSE_NAMES = names;
    }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();

      PhoneChannel channel;
      Object object;
      PhoneChannel value;
      // The loop runs while the next name matches index 0 of RESPONSE_NAMES. A repeated key keeps
      // the last value, and a missing key leaves channel null.
      for(channel = null; reader.selectName(RESPONSE_NAMES) == 0; channel = value) {

         NullableAdapter holder = new NullableAdapter(new NullableAdapter(new ObjectAdapter(LabeledItemAdapter.INSTANCE, false)));
         object = null;
         try {
            object = holder.fromJson(reader, customScalarAdapters);
         }
         catch(ApolloGraphQLException ignored) {

         }
         value = (PhoneChannel)object;
      }

      return new PhoneChannelResult(channel);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
      PhoneChannelResult value = (PhoneChannelResult)obj;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      Adapter adapter = new ObjectAdapter(LabeledItemAdapter.INSTANCE, false);
      PhoneChannel channel = value.phoneChannel;
      // A null channel is still written as an explicit JSON null under the key.
      if (channel == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, channel);
      }
   }
}
