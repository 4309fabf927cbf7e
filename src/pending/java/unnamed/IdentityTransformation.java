/*
 * Transformation that returns the resource unchanged for any requested size and adds nothing to
 * the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   @Override
   public final SizedHolder transform(Context context, SizedHolder resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
   }
}
