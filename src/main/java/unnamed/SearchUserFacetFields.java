package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchUserFacetFields {
   /**
    * The order is id, initials, pictureUrl. Only id and initials are wrapped in
    * CompiledNotNullType; pictureUrl uses StringScalarType directly.
    */
   public static final List fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
