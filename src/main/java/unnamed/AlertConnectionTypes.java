/*
 * Declares one Apollo GraphQL object type named AlertConnection. It is built once at class load,
 * with empty lists for fields, interfaces and the last constructor argument.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AlertConnectionTypes {

  public static final ObjectType ALERT_CONNECTION;

  static {
    List fields = CollectionsKt.emptyList();
    List interfaces = CollectionsKt.emptyList();
    ALERT_CONNECTION = new ObjectType("AlertConnection", fields, interfaces, CollectionsKt.emptyList());
  }
}
