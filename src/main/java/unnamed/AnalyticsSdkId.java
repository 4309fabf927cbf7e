/*
 * Typed string key with one shared constant for the analytics SDK key; equality checks only the
 * class, so any two instances are equal, matching the fixed hash code, and toString ignores the
 * key.
 */
package unnamed;

public final class AnalyticsSdkId extends TaggedString {
    public static final AnalyticsSdkId ANALYTICS_SDK = new AnalyticsSdkId("analyticsSDK.androidSDK");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsSdkId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1003233137;
    }

    @Override
    public final String toString() {
        return "AnalyticsSdk";
    }

    public AnalyticsSdkId(String key) {
        super(key);
    }
}
