package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelGroups {
  public static final GraphQLObjectType phoneChannelGroup;

  static {
    List list = CollectionsKt.emptyList();
    CollectionsKt.emptyList();
    List interfaces = CollectionsKt.listOf(Groups.groupType);
    // Built with an empty second list and Groups.groupType as its only interface.
    phoneChannelGroup = new GraphQLObjectType("PhoneChannelGroup", list, interfaces);
  }
}
