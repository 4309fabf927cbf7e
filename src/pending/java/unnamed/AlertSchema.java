package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the alertMarkAsUnopened mutation and its AlertUnexpectedError result.
 */
public abstract class AlertSchema {
    public static final List reasonFields;
    public static final List unexpectedErrorFields;
    public static final List markAsUnopenedFields;

    static {
        // The build order matters. reasonFields must exist before the fragment, and
        // unexpectedErrorFields must exist before the mutation field uses it.
        ScalarType stringType = StringScalarType.TYPE;
        ResponseField reasonField = new ResponseField("reason", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(),
                                           CollectionsKt.emptyList(), CollectionsKt.emptyList());
        reasonFields = CollectionsKt.listOf(reasonField);
        // __typename decides whether the AlertUnexpectedError fragment applies. "reason" is read
        // only for that type.
        ResponseField conditionFields = new ResponseField("__typename", new DelegatingTypeAdapter(stringType),
                                              null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                                              CollectionsKt.emptyList());
        Set possibleTypes = SetsKt.setOf("AlertUnexpectedError");
        List conditions = AdapterSupport.typeConditions(possibleTypes, reasonFields);
        FragmentSelection fragment = new FragmentSelection("AlertUnexpectedError", possibleTypes, conditions, reasonFields);
        unexpectedErrorFields = CollectionsKt.listOf(new Selection3[] {conditionFields, fragment});
        // The mutation field is non-null. Its alert id argument comes from the "alertId" variable.
        markAsUnopenedFields = CollectionsKt.listOf(new ResponseField("alertMarkAsUnopened", CallDiagnosticsUiKt.notNull(RegionCodeGroupA.TYPE),
                                                           null, ModelUtils2.emptyListResult(),
                                                           CodeHelpers.wrapInList(MutationSchema.ALERT_ID, new Present(new VariableRef("alertId")),
                                                                                 unexpectedErrorFields),
                                                           unexpectedErrorFields));
    }
}
