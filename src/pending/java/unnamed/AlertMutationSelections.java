package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertMutationSelections {
    /**
     * Static fields initialise in textual order. REASON_FIELDS must come before ALERT_FIELDS, and
     * ALERT_FIELDS before MARK_ALL_FIELDS, or the later field reads null.
     */
    public static final List<Selection3> REASON_FIELDS = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List<Selection3> ALERT_FIELDS = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("AlertUnexpectedError", SetsKt.setOf("AlertUnexpectedError"), StringBuilders.filterFields(SetsKt.setOf("AlertUnexpectedError"), REASON_FIELDS), REASON_FIELDS)});

    /**
     * The child field names are derived from ALERT_FIELDS.
     */
    public static final List<Selection3> MARK_ALL_FIELDS = CollectionsKt.listOf(new ResponseField("alertMarkAllAsUnopened", CallDiagnosticsUiKt.createAccountHelper(AlertResultKeys.ALERT_MARK_ALL_AS_UNOPENED), null, CollectionsKt.emptyList(), StringBuilders.collectFieldNames(ALERT_FIELDS), ALERT_FIELDS));
}
