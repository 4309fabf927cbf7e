package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets for actors and viewers; each level is built from the one below, so the
 * order in the initializer matters.
 */
public abstract class ActorTypeSchema {
    public static final List actorSelections;
    public static final List actorsFields;
    public static final List viewerFields;

    static {
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.TYPE);
        ResponseField typenameField = new ResponseField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set possibleTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List possibleTypeList = ModelUtils2.toList(possibleTypes);
        List typeConditions = UserTypeSchemas.typeConditions;
        // The actor selection is __typename plus an Actor fragment limited to User and SystemUser.
        actorSelections = CollectionsKt.listOf(new ResponseSelection[]{typenameField, ModelUtils2.fragmentOn(typeConditions, "Actor", possibleTypes, possibleTypeList, typeConditions)});
        ListType actorListType = CallDiagnosticsUiKt.createStorageHelper(ActorAdapter.TYPE);
        DelegatingTypeAdapter actorsType = new DelegatingTypeAdapter(actorListType);
        List actorsEmpty = CollectionsKt.emptyList();
        List actorsKeys = StringBuilders.keysOf(actorSelections);
        // actors is a list of Actor that selects actorSelections and takes its keys from them.
        actorsFields = CollectionsKt.listOf(new ResponseField("actors", actorsType, null, actorsEmpty, actorsKeys, actorSelections));
        ResponseField[] fields = new ResponseField[2];
        DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.TYPE);
        fields[0] = new ResponseField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter viewersType = CallDiagnosticsUiKt.createAccountHelper(ViewersAdapter3.TYPE);
        List viewersEmpty = CollectionsKt.emptyList();
        // viewers reuses actorsFields as its sub-selection, so actorsFields must be built first.
        List viewersKeys = StringBuilders.keysOf(actorsFields);
        fields[1] = new ResponseField("viewers", viewersType, null, viewersEmpty, viewersKeys, actorsFields);
        viewerFields = CollectionsKt.listOf(fields);
    }
}
