/*
 * Holds the PhoneChannelGroup schema type, built once in the static initializer with
 * GroupConstants.groupType as its only interface.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneChannelGroups {
  public static final ObjectType phoneChannelGroup;

  static {
    List list = CollectionsKt.emptyList();
    CollectionsKt.emptyList();
    List interfaces = CollectionsKt.listOf(GroupConstants.groupType);
    phoneChannelGroup = new ObjectType("PhoneChannelGroup", list, interfaces, CollectionsKt.emptyList());
  }
}
