package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless holder for the static "data" response field and its resolver.
 */
public final class DataFieldAdapter implements CacheKeyHolder {

  public static final MultiRoleHolder resolver;
  public static final ResponseField dataDescriptor;

  static {
    FlagStateSerializer flagStateSerializer = FlagStateSerializer.INSTANCE;

    UniversalAdapter stringAdapter = ScalarAdapters.stringAdapter;
    NullableAdapter2 serializer = new NullableAdapter2(flagStateSerializer, false);
    resolver = new MultiRoleHolder(serializer);

    GraphQLObjectType objectType = DataObjectTypes.type;
    List collections0 = CollectionsKt.emptyList();
    List collections1 = CollectionsKt.emptyList();
    List collections2 = CollectionsKt.emptyList();
    List fields = DataFieldDefinitions.selections;

    // Fails fast with NullPointerException if the type or the selection list is null.
    objectType.getClass();
    fields.getClass();

    dataDescriptor = new ResponseField("data", objectType, null, collections0, collections1, fields);
  }

  @Override
  public final MultiRoleHolder getResolver() {
    return resolver;
  }

  @Override
  public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig) {
    // Writes nothing; the call only rejects a null keyedConfig.
    keyedConfig.getClass();
  }

  @Override
  public final ResponseField getDataDescriptor() {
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
