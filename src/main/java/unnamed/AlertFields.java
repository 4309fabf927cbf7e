/*
 * Builds, once at class load, the selection tree for an alertDelete field: it takes an alertId
 * variable argument and selects __typename plus a fragment on AlertUnexpectedError that reads a
 * non-null reason string. The static lists are built innermost first, so each one is already
 * assigned when the next list captures it.
 */
package unnamed;

import com.apollographql.apollo.api.Optional;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertFields {
    public static final List<CompiledSelection> alertDeleteFields;
    public static final List alertUnexpectedErrorTypes;
    public static final List reasonFields;

    static {
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        CompiledField typename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set errorTypes = SetsKt.setOf("AlertUnexpectedError");
        // The fragment's type condition and its possible-types list both hold only
        // AlertUnexpectedError, and its selections are reasonFields, so reasonFields must already
        // be assigned.
        alertUnexpectedErrorTypes = CollectionsKt.listOf(new CompiledSelection[]{typename, new CompiledFragment("AlertUnexpectedError", CollectionsKt.toList(errorTypes), CollectionsKt.emptyList(), reasonFields)});
        // Swapping the assignments above would capture a null list here. The alertId variable is
        // wrapped as Optional.Present and handed to CodeHelpers.wrapInList along with the error
        // selections.
        alertDeleteFields = CollectionsKt.listOf(new CompiledField("alertDelete", new CompiledNotNullType(AlertDeleteResults.ALERT_DELETE_RESULT), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.idArg1, new Optional.Present(new CompiledVariable("alertId")), alertUnexpectedErrorTypes), alertUnexpectedErrorTypes));
    }
}
