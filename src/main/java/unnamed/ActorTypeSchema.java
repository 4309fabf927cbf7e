/*
 * Builds, once when the class loads, a nested Apollo selection tree. At the bottom is an "Actor"
 * union selection: a non-null __typename field plus an Actor fragment whose possible types are
 * User and SystemUser. That list becomes the sub-selection of a non-null list field "actors". The
 * "actors" field in turn becomes the sub-selection of a non-null "viewers" field, which sits
 * beside a non-null "id" field. The static block builds inner lists before the fields that embed
 * them, so each reference is already assigned when it is read.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.UnionType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ActorTypeSchema {
    public static final List actorSelections;
    public static final List actorsFields;
    public static final List viewerFields;
    /** viewerFields, under the name ResponseDataAdapter (the ChatListViewersState fragment) reads them by. */
    public static final List selections;
    /** The same selections, under the name ConversationSelections reads them by. */
    public static final List TYPE_FIELDS;

    static {
        CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.TYPE);
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The same two-name set feeds both the fragment's possible-type list and the condition
        // list from ApolloNamesS32C, so adding a type here changes both.
        Set possibleTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List possibleTypeList = ApolloNamesS32C.conditions(possibleTypes);
        List typeConditions = UserTypeSchemas.typeConditions;
        // Must be assigned before the keysOf call and the "actors" field below read it; moving
        // these lines down would pass null into those constructors.
        actorSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("Actor", CollectionsKt.toList(possibleTypes), possibleTypeList, typeConditions)});
        // The element type is the Actor union and the list itself is wrapped non-null, while the
        // elements carry no non-null wrapper.
        CompiledListType actorListType = new CompiledListType(new UnionType("Actor"));
        CompiledNotNullType actorsType = new CompiledNotNullType(actorListType);
        List actorsEmpty = CollectionsKt.emptyList();
        List actorsKeys = StringBuilders.keysOf(actorSelections);
        actorsFields = CollectionsKt.listOf(new CompiledField("actors", actorsType, null, actorsEmpty, actorsKeys, actorSelections));
        CompiledField[] fields = new CompiledField[2];
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.TYPE);
        fields[0] = new CompiledField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType viewersType = new CompiledNotNullType(ViewersAdapter3.TYPE);
        List viewersEmpty = CollectionsKt.emptyList();
        List viewersKeys = StringBuilders.keysOf(actorsFields);
        // "viewers" nests actorsFields exactly as "actors" nests actorSelections, giving the path
        // viewers → actors → (__typename, Actor fragment).
        fields[1] = new CompiledField("viewers", viewersType, null, viewersEmpty, viewersKeys, actorsFields);
        viewerFields = CollectionsKt.listOf(fields);
        // Both names point at the same list object as viewerFields, not at copies.
        selections = viewerFields;
        TYPE_FIELDS = viewerFields;
    }
}
