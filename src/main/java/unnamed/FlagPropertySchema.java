/*
 * Declares the Apollo compiled selection for three fields: id and enabled are wrapped in
 * CompiledNotNullType, and scheduledToEnableAt uses LongScalar.TYPE unwrapped, so it is the only
 * field allowed to be null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class   FlagPropertySchema {
    /**
     * Each field passes null as its third argument and empty lists for the last three, so none
     * carries conditions, arguments or sub-selections.
     */
    public static final List   schemaFields  =
        CollectionsKt.listOf(
        new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("enabled", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("scheduledToEnableAt", LongScalar.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
