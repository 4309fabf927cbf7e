/*
 * Wraps a Digestible and adds an int seed to each digest after the wrapped content. Two wrappers
 * are equal only when their seeds and their wrapped objects are equal.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SeededDigestable implements Digestible {
  public final int seed;
  public final Digestible digestible;

  public SeededDigestable(int seed, Digestible digestible) {
    this.seed = seed;
    this.digestible = digestible;
  }

  @Override
  public final void updateDigest(MessageDigest digest) {
    // The wrapped bytes go first and the seed last; reversing the order would change the digest.
    this.digestible.updateDigest(digest);
    // ByteBuffer is big-endian by default, so seed 1 adds the bytes 00 00 00 01.
    byte[] seedBytes = ByteBuffer.allocate(4).putInt(this.seed).array();
    digest.update(seedBytes);
  }

  @Override
  public final boolean equals(Object p0) {
    // A null argument fails instanceof, so the method returns false.
    if (!(p0 instanceof SeededDigestable)) {
      return false;
    }
    SeededDigestable other = (SeededDigestable) p0;
    return this.seed == other.seed && this.digestible.equals(other.digestible);
  }

  @Override
  public final int hashCode() {
    // Combines the seed and the wrapped object, matching the fields that equals compares.
    return BitmapUtils.hashOf(seed, digestible);
  }
}
