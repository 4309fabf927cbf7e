/*
 * Defines static Apollo compiled selections: a list of four user fields, and a one-element list
 * that selects a non-null me field of object type User with those four fields as its
 * sub-selections. Both lists are built once in the static initializer. userFields must be assigned
 * before meFields, because meFields reuses it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserFieldSchemas {
    public static final List userFields;
    public static final List meFields;

    static {
        // Only pictureUrl is nullable; id, initials and displayName are wrapped in
        // CompiledNotNullType.
        CompiledField[] objArr = {new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        userFields = CollectionsKt.listOf(objArr);
        List list = userFields;
        CompiledNotNullType meType = new CompiledNotNullType(new ObjectType.Builder("User").build());
        // The same user field list is passed both through StringBuilders.selectionsOf and directly
        // as the last argument of the me field.
        meFields = CollectionsKt.listOf(new CompiledField("me", meType, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list), list));
    }
}
