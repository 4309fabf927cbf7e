package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AlertConnectionTypes {

  public static final GraphQLObjectType ALERT_CONNECTION;

  static {
    List fields = CollectionsKt.emptyList();
    List interfaces = CollectionsKt.emptyList();
    // Type descriptor for AlertConnection, with no fields and no interfaces.
    ALERT_CONNECTION = new GraphQLObjectType("AlertConnection", fields, interfaces);
  }
}
