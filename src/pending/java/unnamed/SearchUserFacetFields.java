package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchUserFacetFields {
   /**
    * The order is id, initials, pictureUrl. Only id and initials are wrapped in
    * DelegatingTypeAdapter; pictureUrl uses StringScalarType directly.
    */
   public static final List fields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("pictureUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
