/*
 * Singleton tagged value for exceeded KYC attempts that hands its tag string to TaggedString.
 * Equality depends only on the type, so every instance equals every other whatever string it was
 * built with.
 */
package unnamed;

public final class KycAttemptsExceeded extends TaggedString {
    public static final KycAttemptsExceeded INSTANCE = new KycAttemptsExceeded("KYC_EXCEEDED");

    public KycAttemptsExceeded(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KycAttemptsExceeded;
    }

    @Override
    public final int hashCode() {
        return -862770446;
    }

    @Override
    public final String toString() {
        return "KYCAttemptsExceeded";
    }
}
