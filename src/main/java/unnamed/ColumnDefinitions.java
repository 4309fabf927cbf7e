/*
 * Builds a fixed two-entry list of Apollo compiled fields once, when the class loads: a non-null
 * id and a dueDate typed with a long scalar. The list is published under two names that point to
 * the same list object.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ColumnDefinitions {

    public static final List fields;
    /** The same list under the name DataFeature reads. */
    public static final List columns;

    static {

        CompiledField[] responseFieldArr = new CompiledField[2];

        // Each field gets a null third argument and three empty lists. Only id is wrapped as
        // non-null.
        CompiledField responseField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledField responseField2 = new CompiledField("dueDate", LongScalar.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        responseFieldArr[0] = responseField;
        responseFieldArr[1] = responseField2;

        fields = CollectionsKt.listOf(responseFieldArr);
        columns = fields;
    }
}
