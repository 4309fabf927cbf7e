package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for a mutation. The top-level, non-null field alertMarkAllAsUnopened
 * selects __typename plus a fragment that applies only to AlertUnexpectedError and selects its
 * non-null reason string.
 */
public abstract class AlertMutationSelections {
    public static final List<CompiledSelection> REASON_FIELDS = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Static fields initialise top to bottom, so REASON_FIELDS must be declared above this line
     * and this list above MARK_ALL_FIELDS. Moving them would pass null into the constructors.
     */
    public static final List<CompiledSelection> ALERT_FIELDS = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("AlertUnexpectedError", CollectionsKt.listOf("AlertUnexpectedError"), StringBuilders.filterFields(SetsKt.setOf("AlertUnexpectedError"), REASON_FIELDS), REASON_FIELDS)});

    public static final List<CompiledSelection> MARK_ALL_FIELDS = CollectionsKt.listOf(new CompiledField("alertMarkAllAsUnopened", new CompiledNotNullType(AlertResultKeys.ALERT_MARK_ALL_AS_UNOPENED), null, CollectionsKt.emptyList(), StringBuilders.collectFieldNames(ALERT_FIELDS), ALERT_FIELDS));
}
