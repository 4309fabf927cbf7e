package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the contactCreate mutation, built once at class load.
 */
public abstract class ContactCreateSchema {
    public static final List contactCreateSelections;
    public static final List contactCreateTypes;
    public static final List contactIdSelections;
    public static final List reasonSelections;

    static {
        List contactIdConditions = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSubSelections = CollectionsKt.emptyList();
        contactIdSelections = CollectionsKt.listOf(new FieldSelection("contactId",new DelegatingTypeAdapter(IdType.IdType_RESPONSEADAPTER),null,contactIdConditions,contactIdArguments,contactIdSubSelections));
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSubSelections = CollectionsKt.emptyList();
        // reason uses the bare string adapter, while contactId and __typename are wrapped in
        // DelegatingTypeAdapter.
        reasonSelections = CollectionsKt.listOf(new FieldSelection("reason",StringType.StringType_RESPONSEADAPTER,null,reasonConditions,reasonArguments,reasonSubSelections));
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSubSelections = CollectionsKt.emptyList();
        FieldSelection typenameField = new FieldSelection("__typename",new DelegatingTypeAdapter(StringType.StringType_RESPONSEADAPTER),null,typenameConditions,typenameArguments,typenameSubSelections);
        Set successTypes = SetsKt.setOf("ContactCreateSuccess");
        CachedQuery successFragment = new CachedQuery("ContactCreateSuccess",successTypes,StringBuilders.selectionsFor(successTypes,contactIdSelections),contactIdSelections);
        Set errorTypes = SetsKt.setOf("ContactUnexpectedError");
        // __typename decides which fragment applies: ContactCreateSuccess selects contactId, and
        // ContactUnexpectedError selects reason. Static fields initialise top to bottom, so both
        // selection lists must be assigned above this line.
        contactCreateTypes = CollectionsKt.listOf(new Selection3[]{typenameField,successFragment,new CachedQuery("ContactUnexpectedError",errorTypes,StringBuilders.selectionsFor(errorTypes,reasonSelections),reasonSelections)});
        DelegatingTypeAdapter contactCreateType = SchemaTypes.notNullOf(ContactCreate.ContactCreate_RESPONSEADAPTER);
        List contactCreateConditions = ModelUtils2.emptyListResult();
        // The input argument is bound to the operation variable named "input".
        List contactCreateArguments = CodeHelpers.wrapInList(MutationSchema.inputArg17, new Present(new VariableRef("input")), ContactCreateSchema.contactCreateTypes);
        // The contactCreate field's type is wrapped by notNullOf.
        contactCreateSelections = CollectionsKt.listOf(new FieldSelection("contactCreate",contactCreateType,null,contactCreateConditions,contactCreateArguments,ContactCreateSchema.contactCreateTypes));
    }
}
