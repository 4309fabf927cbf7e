package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions3 {
    /**
     * A single "id" field, whose null and three empty lists are passed as given.
     */
    public static final List FIELDS = CollectionsKt.listOf(new ResponseField("id", new FieldType2(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}
