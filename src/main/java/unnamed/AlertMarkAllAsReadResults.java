/*
 * Holds one Apollo UnionType named AlertMarkAllAsReadResult, created once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class AlertMarkAllAsReadResults {
   public static final UnionType markAllAsReadResult;

   static {
      markAllAsReadResult = new UnionType("AlertMarkAllAsReadResult");
   }
}
