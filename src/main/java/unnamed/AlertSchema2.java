/*
 * Builds static Apollo compiled selection lists: a non-null String reason field, a selection of
 * __typename plus an AlertUnexpectedError fragment carrying that reason, and an
 * alertMarkAllAsOpened field that nests that selection.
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

public abstract class AlertSchema2 {
    public static final List alertFields;
    public static final List markAllFields;
    /**
     * Set in its declaration, which Java runs before the static block below, so alertFields can
     * already use it.
     */
    public static final List reasonFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        List var0 = CollectionsKt.emptyList();
        List var1 = CollectionsKt.emptyList();
        List var2 = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, var0, var1, var2);
        Set alertTypes = SetsKt.setOf("AlertUnexpectedError");
        // The fragment's type list has the single entry AlertUnexpectedError.
        alertFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("AlertUnexpectedError", CollectionsKt.toList(alertTypes), CollectionsKt.emptyList(), reasonFields)});
        // Must come after alertFields, which it embeds as its sub-selection.
        markAllFields = CollectionsKt.listOf(new CompiledField("alertMarkAllAsOpened", new CompiledNotNullType(AlertMarkAllAsOpenedType.type), null, CollectionsKt.emptyList(), StringBuilders.nestedFields(alertFields), alertFields));
    }
}
