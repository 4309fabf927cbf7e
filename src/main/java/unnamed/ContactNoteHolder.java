package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteHolder {
  public static final ObjectType contactNoteType;

  static {
    List list = CollectionsKt.emptyList();
    List list2 = CollectionsKt.emptyList();
    // Both lists are empty, and the type is built once when the class loads.
    contactNoteType = new ObjectType("ContactNote", list, list2, CollectionsKt.emptyList());
  }
}
