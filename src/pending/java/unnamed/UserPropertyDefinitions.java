package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserPropertyDefinitions {
    public static final List fieldDefinitions;

    static {
        // Two response fields, "id" and then "name", with no arguments, conditions or selections.
        ResponseField responseField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField2 = new ResponseField("name", StringFieldHolder.stringField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List object = CollectionsKt.listOf((Object[])new ResponseField[]{responseField, responseField2});
        fieldDefinitions = object;
    }
}
