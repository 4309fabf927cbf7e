package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertSchema2 {
    public static final List alertFields;
    public static final List markAllFields;
    /**
     * Must stay declared above the static block. Static initializers run in text order, and the
     * block reads this list.
     */
    public static final List reasonFields = CollectionsKt.listOf(new SelectionField("reason", new DelegatingTypeAdapter((CustomMessageException)StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        List var0 = CollectionsKt.emptyList();
        List var1 = CollectionsKt.emptyList();
        List var2 = CollectionsKt.emptyList();
        SelectionField typenameField = new SelectionField("__typename", new DelegatingTypeAdapter((CustomMessageException)StringScalarType.type), null, var0, var1, var2);
        Set alertTypes = SetsKt.setOf("AlertUnexpectedError");
        // __typename first, then a fragment whose reason field applies only when the type is
        // AlertUnexpectedError.
        alertFields = CollectionsKt.listOf(new Selection3[]{typenameField, new CachedQuery("AlertUnexpectedError", alertTypes, StringBuilders.fragmentFields(alertTypes, reasonFields), reasonFields)});
        // Built from alertFields, so it must be assigned after it.
        markAllFields = CollectionsKt.listOf(new SelectionField("alertMarkAllAsOpened", CallDiagnosticsUiKt.createAccountHelper(AlertMarkAllAsOpenedType.type), null, CollectionsKt.emptyList(), StringBuilders.nestedFields(alertFields), alertFields));
    }
}
