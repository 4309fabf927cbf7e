/*
 * Holds one shared GraphQL interface type named Alert, built with empty lists for all three list
 * arguments.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class AlertTypes {

  public static final InterfaceType type = new InterfaceType("Alert", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
