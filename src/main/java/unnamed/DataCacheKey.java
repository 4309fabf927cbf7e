/*
 * Combines a source key and a signature into one composite cache key. updateDigest feeds both
 * parts into the digest in a fixed order, source key first and then signature. equals and hashCode
 * use the same two parts, so two keys are equal only when both parts are equal.
 */
package unnamed;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataCacheKey implements Digestible {
    @NotNull
    public final Digestible sourceKey;
    @NotNull
    public final Digestible signature;

    @Override
    public void updateDigest(@NotNull MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey)o;
            if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: a source key hashing to 2 and a signature hashing to 5 give 2 * 31 + 5 = 67.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    public DataCacheKey(@NotNull Digestible sourceKey, @NotNull Digestible signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }
}
