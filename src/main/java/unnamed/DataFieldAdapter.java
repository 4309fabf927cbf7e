/*
 * Describes a GraphQL fragment rooted at a field named data. A class-load block builds the
 * response adapter and the compiled root field once, and every instance returns those shared
 * objects. The fragment takes no variables, so serializeVariables writes nothing. All instances
 * compare equal.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldAdapter implements Fragment {

  public static final Adapter resolver;
  public static final CompiledField dataDescriptor;

  static {
    FlagStateSerializer flagStateSerializer = FlagStateSerializer.INSTANCE;

    Adapter stringAdapter = Adapters.StringAdapter;
    // Wraps the flag-state serializer as an object adapter with the flag false, then inside
    // ErrorAwareAdapter. adapter() returns the result.
    ObjectAdapter serializer = new ObjectAdapter(flagStateSerializer, false);
    resolver = new ErrorAwareAdapter(serializer);

    ObjectType objectType = DataObjectTypes.task;
    List collections0 = CollectionsKt.emptyList();
    List collections1 = CollectionsKt.emptyList();
    List collections2 = CollectionsKt.emptyList();
    // The data field's sub-selections come from PropertyDescriptors.PROPERTIES.
    List fields = PropertyDescriptors.PROPERTIES;

    // The getClass calls work as null checks, so class loading fails before the descriptor is
    // built if either value is null.
    objectType.getClass();
    fields.getClass();

    dataDescriptor = new CompiledField("data", objectType, null, collections0, collections1, fields);
  }

  @Override
  public final Adapter adapter() {
    return resolver;
  }

  @Override
  public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
    // Only null-checks the config; nothing is written because the fragment has no variables.
    keyedConfig.getClass();
  }

  @Override
  public final CompiledField rootField() {
    return dataDescriptor;
  }

  /**
   * Equality depends only on the runtime class, since there are no instance fields.
   */
  public final boolean equals(Object obj) {
    return obj != null && obj.getClass() == DataFieldAdapter.class;
  }

  /**
   * The hash is taken from the class, so it agrees with equals for every instance.
   */
  public final int hashCode() {
    return Reflection.getOrCreateKotlinClass(DataFieldAdapter.class).hashCode();
  }
}
