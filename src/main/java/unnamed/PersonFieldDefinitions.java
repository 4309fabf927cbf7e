/*
 * Holds a fixed list of four compiled field descriptions, built once when the class loads: a
 * non-null id and the three string fields initials, pictureUrl and sourceIconUrl. Each has a null
 * alias and empty lists for its other settings.
 */
package unnamed;

import java.util.List;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;

import kotlin.collections.CollectionsKt;

public abstract class PersonFieldDefinitions {
    public static final List FIELDS;

    static {
        CompiledField[] fieldArray = new CompiledField[4];
        // Wrapping the id type in CompiledNotNullType makes id non-nullable; the other three use
        // the string scalar type directly and so allow null.
        CompiledField idField2 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        fieldArray[0] = idField2;
        fieldArray[1] = new CompiledField("initials", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringScalarType = StringScalarType.INSTANCE;
        fieldArray[2] = new CompiledField("pictureUrl", stringScalarType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringScalarType2 = StringScalarType.INSTANCE;
        fieldArray[3] = new CompiledField("sourceIconUrl", stringScalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // List order follows the array: id, initials, pictureUrl, sourceIconUrl.
        FIELDS = CollectionsKt.listOf(fieldArray);
    }
}
