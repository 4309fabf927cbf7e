package unnamed;

import com.apollographql.apollo.api.Adapter;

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
 * Reads and writes an object with one field, "phoneChannel", whose value may be null.
 */
public final class PhoneChannelAdapter implements CompositeJsonAdapter {
    public static final List phoneChannelKeys = CollectionsKt.listOf("phoneChannel");

    public static PhoneChannelData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneChannel11 phoneChannel = null;
        while(true) {
            // Reading stops at the first name that is not "phoneChannel". A repeated key keeps the
            // last value read.
            if(reader.selectName(PhoneChannelAdapter.phoneChannelKeys) != 0) {
                break;
            }

            GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
            RegisteredAdapter defaultAdapter = AdapterRegistry.DEFAULT_ADAPTER;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(groupAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            Adapter holder = new CatchToNullAdapter(nullableAdapter);
            Object result = null;

            // A GraphQL error while reading the field leaves the result null, so the parsed data
            // has no phone channel instead of the whole read failing.
            try {
                result = holder.fromJson(reader, customScalarAdapters);
            }
            catch(ApolloGraphQLException e) {
            }

            phoneChannel = (PhoneChannel11)result;
        }

        return new PhoneChannelData(phoneChannel);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneChannelData value) throws IOException {
        writer.name("phoneChannel");
        GroupJsonAdapter groupAdapter = GroupJsonAdapter.INSTANCE;
        RegisteredAdapter defaultAdapter = AdapterRegistry.DEFAULT_ADAPTER;
        CompositeJsonAdapter adapter = new ObjectAdapter(groupAdapter, false);
        PhoneChannel11 phoneChannel = value.phoneChannel;
        // A null channel is written as JSON null without calling the nested adapter.
        if(phoneChannel == null) {
            writer.nullValue();
            return;
        }

        adapter.toJson(writer, customScalarAdapters, phoneChannel);
    }

      public static final PhoneChannelAdapter INSTANCE = new PhoneChannelAdapter();
    public static final List RESPONSE_NAMES;

          static {
        List names = CollectionsKt.listOf("phoneChannel");
        RESPONSE_NAMES = names;
    }

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();

      PhoneChannel channel;
      Object object;
      PhoneChannel value;
      // The loop runs while the next name matches index 0 of RESPONSE_NAMES. A repeated key keeps
      // the last value, and a missing key leaves channel null.
      for(channel = null; reader.selectName(RESPONSE_NAMES) == 0; channel = value) {

         MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter(new ObjectAdapter(LabeledItemAdapter.INSTANCE, false)));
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
   public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
      PhoneChannelResult value = (PhoneChannelResult)obj;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("phoneChannel");
      JsonAdapter adapter = new ObjectAdapter(LabeledItemAdapter.INSTANCE, false);
      PhoneChannel channel = value.phoneChannel;
      // A null channel is still written as an explicit JSON null under the key.
      if (channel == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, channel);
      }
   }
}
