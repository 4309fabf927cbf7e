package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless holder for the static "data" response field and its resolver.
 */
public final class DataFieldAdapter implements CacheKeyHolder {

  public static final NullableAdapter resolver;
  public static final CompiledField dataDescriptor;

  static {
    FlagStateSerializer flagStateSerializer = FlagStateSerializer.INSTANCE;

    Adapter stringAdapter = Adapters.StringAdapter;
    ObjectAdapter serializer = new ObjectAdapter(flagStateSerializer, false);
    resolver = new NullableAdapter(serializer);

    GraphQLObjectType objectType = DataObjectTypes.type;
    List collections0 = CollectionsKt.emptyList();
    List collections1 = CollectionsKt.emptyList();
    List collections2 = CollectionsKt.emptyList();
    List fields = DataFieldDefinitions.selections;

    // Fails fast with NullPointerException if the type or the selection list is null.
    objectType.getClass();
    fields.getClass();

    dataDescriptor = new CompiledField("data", objectType, null, collections0, collections1, fields);
  }

  @Override
  public final NullableAdapter getResolver() {
    return resolver;
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig) throws IOException {
    // Writes nothing; the call only rejects a null keyedConfig.
    keyedConfig.getClass();
  }

  @Override
  public final CompiledField getDataDescriptor() {
    return dataDescriptor;
  }

  /**
   * All instances are equal, and hashCode derives from the class alone, so it agrees with equals.
   */
  public final boolean equals(Object obj) {
    return obj != null && obj.getClass() == DataFieldAdapter.class;
  }

  public final int hashCode() {
    return Reflection.getOrCreateKotlinClass(DataFieldAdapter.class).hashCode();
  }
}
