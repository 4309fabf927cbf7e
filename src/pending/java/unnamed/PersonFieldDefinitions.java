package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response fields for a person, in array order: id, initials, pictureUrl, sourceIconUrl.
 */
public abstract class PersonFieldDefinitions {
    public static final List FIELDS;

    static {
        ResponseField[] fieldArray = new ResponseField[4];
        // Only id uses its own adapter, built on IdFieldHolder.idField, while the rest use the
        // string scalar type. Every field passes empty lists for the three list parameters.
        ResponseField idField2 = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        fieldArray[0] = idField2;
        fieldArray[1] = new ResponseField("initials", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        StringScalarType stringScalarType = StringScalarType.INSTANCE;
        fieldArray[2] = new ResponseField("pictureUrl", stringScalarType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        StringScalarType stringScalarType2 = StringScalarType.INSTANCE;
        fieldArray[3] = new ResponseField("sourceIconUrl", stringScalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FIELDS = CollectionsKt.listOf(fieldArray);
    }
}
