/*
 * Compiled selection of two fields without arguments, conditions or sub-selections: isOnline as a
 * non-null boolean, and snoozedUntil as the long scalar, which is not wrapped in a non-null type.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterDefinitions {
    public static final List definitions = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("isOnline", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("snoozedUntil", LongScalar.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
