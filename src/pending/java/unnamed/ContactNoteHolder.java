package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteHolder {
  public static final GraphQLObjectType contactNoteType;

  static {
    List list = CollectionsKt.emptyList();
    List list2 = CollectionsKt.emptyList();
    // Both lists are empty, and the type is built once when the class loads.
    contactNoteType = new GraphQLObjectType("ContactNote", list, list2);
  }
}
