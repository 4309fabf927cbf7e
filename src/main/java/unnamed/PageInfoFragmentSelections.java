package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the PageInfo fragment (`fragment PageInfo on PageInfo { startCursor
 * endCursor hasPreviousPage hasNextPage }`): both cursors nullable, both page flags required, as
 * PageInfoAdapter reads them.
 */
public abstract class PageInfoFragmentSelections {
    public static final List<CompiledField> ROOT = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("startCursor", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("endCursor", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("hasPreviousPage", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("hasNextPage", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    /** The same selections, under the name other selection holders read them by. */
    public static final List<CompiledField> SELECTIONS = ROOT;
}
