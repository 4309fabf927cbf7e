/*
 * Builds, once when the class loads, the Apollo compiled selection trees for an alerts
 * mark-all-as-read GraphQL operation. The three static lists nest: reasonFields is reused inside
 * the fragment in alertSelections, and alertSelections becomes the sub-selection of
 * markAllAsReadFields, so the initializer has to build them in that order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertQueries2 {
    public static final List alertSelections;
    public static final List markAllAsReadFields;
    public static final List reasonFields;

    static {
        List listListOf = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        reasonFields = listListOf;
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("AlertUnexpectedError");
        // __typename is always selected, and the fragment adds reason only when the returned type
        // is AlertUnexpectedError, the single entry in its possible-type set.
        alertSelections = CollectionsKt.listOf((Object[]) new CompiledSelection[]{typenameField, new CompiledFragment("AlertUnexpectedError", CollectionsKt.toList(setOf), CollectionsKt.emptyList(), listListOf)});
        // The top-level field is non-null and reuses alertSelections as its child selection.
        markAllAsReadFields = CollectionsKt.listOf(new CompiledField("alertMarkAllAsRead", new CompiledNotNullType(AlertMarkAllAsReadResults.markAllAsReadResult), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), alertSelections));
    }
}
