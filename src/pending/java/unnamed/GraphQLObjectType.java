/*
 * Type reference that passes its name to the parent and stores the given field and possible-type
 * lists; the only constructor always sets children to an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GraphQLObjectType extends CompositeTypeRef {
   public final List fields;
   public final List possibleTypes;
   public final List children;

   public GraphQLObjectType(String name, List fields, List possibleTypes) {
      super(name);
      this.fields = fields;
      this.possibleTypes = possibleTypes;
      this.children = CollectionsKt.emptyList();
   }
}
