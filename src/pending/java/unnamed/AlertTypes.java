package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class AlertTypes {

  /**
   * One shared definition of the Alert interface type, built with two empty lists.
   */
  public static final InterfaceTypeDef type = new InterfaceTypeDef("Alert", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
