/*
 * Holds, as a static list built once at class load, the compiled GraphQL selection for three
 * scalar fields, id, initials and pictureUrl, none of which has a sub-selection.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PersonFieldsSchema {
    public static final List fields;

    static {
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        // The same empty list fills every list argument of the three fields.
        List emptyList = CollectionsKt.emptyList();
        // id and initials wrap their types in CompiledNotNullType; pictureUrl uses
        // StringScalarType directly.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", delegatingTypeAdapter, null, emptyList, emptyList, emptyList), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, emptyList, emptyList, emptyList), new CompiledField("pictureUrl", StringScalarType.type, null, emptyList, emptyList, emptyList)});
    }
}
