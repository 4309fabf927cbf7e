package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldSchemas {
    public static final List userFields;
    public static final List meFields;

    static {
        // "id", "initials" and "displayName" are non-null; only "pictureUrl" may be null.
        SelectionField[] objArr = {new SelectionField("id", new NonNullFieldType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("initials", new NonNullFieldType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SelectionField("displayName", new NonNullFieldType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        userFields = CollectionsKt.listOf(objArr);
        List list = userFields;
        NonNullFieldType meType = CallDiagnosticsUiKt.notNull(UserType.type);
        // Both the selections and the sub-fields of "me" come from userFields, so a field added
        // there also appears under "me".
        meFields = CollectionsKt.listOf(new SelectionField("me", meType, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list), list));
    }
}
