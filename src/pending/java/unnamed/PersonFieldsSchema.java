package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for id, initials and pictureUrl, none with arguments or sub-selections.
 */
public abstract class PersonFieldsSchema {
    public static final List fields;

    static {
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        // id and initials wrap their types in DelegatingTypeAdapter; pictureUrl uses
        // StringScalarType directly.
        fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", delegatingTypeAdapter, null, emptyList, emptyList, emptyList), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.type), null, emptyList, emptyList, emptyList), new ResponseField("pictureUrl", StringScalarType.type, null, emptyList, emptyList, emptyList)});
    }
}
