/*
 * Keeps static GraphQL schema metadata: the ContactNote object type, built once in the static
 * initializer, and four argument definitions that each carry only a name.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteHolder {
  public static final ObjectType contactNoteType;
  /** The argument definitions of a contact's paged `notes` field (after, before, first, last). */
  public static final CompiledArgumentDefinition afterSet4 = new CompiledArgumentDefinition.Builder("after").build();
  public static final CompiledArgumentDefinition beforeSet4 = new CompiledArgumentDefinition.Builder("before").build();
  public static final CompiledArgumentDefinition firstSet4 = new CompiledArgumentDefinition.Builder("first").build();
  public static final CompiledArgumentDefinition lastSet4 = new CompiledArgumentDefinition.Builder("last").build();

  static {
    List list = CollectionsKt.emptyList();
    List list2 = CollectionsKt.emptyList();
    // The type is built from its name and three empty lists.
    contactNoteType = new ObjectType("ContactNote", list, list2, CollectionsKt.emptyList());
  }
}
