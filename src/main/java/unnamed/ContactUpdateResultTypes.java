/*
 * Creates the ContactUpdateResult UnionType once during class initialization, passing only its
 * name.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * Holds the ContactUpdateResult type.
 */
public abstract class ContactUpdateResultTypes {
   public static final UnionType contactUpdateResultType;

   static {
      contactUpdateResultType = new UnionType("ContactUpdateResult");
   }
}
