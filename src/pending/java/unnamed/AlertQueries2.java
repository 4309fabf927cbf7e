package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response-field descriptions for the mark-all-as-read alert selection, built once during class
 * initialization.
 */
public abstract class AlertQueries2 {
    public static final List alertSelections;
    public static final List markAllAsReadFields;
    public static final List reasonFields;

    static {
        // reasonFields is shared: it is both the selection list and the field list of the
        // AlertUnexpectedError entry, so editing it changes both.
        List listListOf = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        reasonFields = listListOf;
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("AlertUnexpectedError");
        // alertSelections must be assigned before markAllAsReadFields, which reads it twice.
        // __typename comes first, then the AlertUnexpectedError-conditioned selection.
        alertSelections = CollectionsKt.listOf((Object[]) new Selection3[]{typenameField, new CachedQuery("AlertUnexpectedError", setOf, StringBuilders.possibleTypeSelections(setOf, listListOf), listListOf)});
        markAllAsReadFields = CollectionsKt.listOf(new ResponseField("alertMarkAllAsRead", CallDiagnosticsUiKt.createAccountHelper(AlertMarkAllAsReadResults.markAllAsReadResult), null, CollectionsKt.emptyList(), StringBuilders.nestedSelections(alertSelections), alertSelections));
    }
}
