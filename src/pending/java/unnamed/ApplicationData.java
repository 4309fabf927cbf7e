/*
 * Value type for one application snapshot: execution, optional attribute and key lists, background
 * flag, process details and UI orientation. equals, hashCode and toString walk the same seven
 * fields in the same order. Every field but execution and uiOrientation is compared in a
 * null-tolerant way, so two instances are equal exactly when all seven match.
 */
package unnamed;

import java.util.List;

/**
 * An object describing an application.
 */
public final class ApplicationData extends ApplicationDataBase {
    /**
     * Dereferenced directly in equals and hashCode, so it must be non-null.
     */
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetailsBase currentProcessDetails;
    public final List appProcessDetails;
    /**
     * Primitive, so equals compares it with ==, and hashCode XORs it in last without a multiply.
     */
    public final int uiOrientation;

    public ApplicationData(Execution execution, List customAttributes, List internalKeys, Boolean background,
            ProcessDetailsBase currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise each field must match in turn, and the first
        // mismatch falls through to false.
        if (o != this) {
            if (o instanceof ApplicationDataBase) {
                ApplicationData other = (ApplicationData) (ApplicationDataBase) o;
                Execution otherExecution = other.execution;
                if (this.execution.equals(otherExecution)) {
                    List otherCustomAttributes = other.customAttributes;
                    List customAttributes = this.customAttributes;
                    // Each nullable pair matches when both are null or when equals says so.
                    if (customAttributes == null ? otherCustomAttributes == null : customAttributes.equals(otherCustomAttributes)) {
                        List otherInternalKeys = other.internalKeys;
                        List internalKeys = this.internalKeys;
                        if (internalKeys == null ? otherInternalKeys == null : internalKeys.equals(otherInternalKeys)) {
                            Boolean otherBackground = other.background;
                            Boolean background = this.background;
                            if (background == null ? otherBackground == null : background.equals(otherBackground)) {
                                ProcessDetailsBase otherCurrent = other.currentProcessDetails;
                                ProcessDetailsBase current = this.currentProcessDetails;
                                if (current == null ? otherCurrent == null : current.equals(otherCurrent)) {
                                    List otherAppProcessDetails = other.appProcessDetails;
                                    List appProcessDetails = this.appProcessDetails;
                                    if ((appProcessDetails == null ? otherAppProcessDetails == null : appProcessDetails.equals(otherAppProcessDetails))
                                            && uiOrientation == other.uiOrientation) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is execution's hash XORed with a fixed constant. Each later field's hash, or 0
        // for null, is XORed in before multiplying by 1000003, so with every nullable field null
        // each step only multiplies.
        int hash = (execution.hashCode() ^ 0xf4243) * 1000003;
        List customAttributes = this.customAttributes;
        hash = (hash ^ (customAttributes == null ? 0 : customAttributes.hashCode())) * 1000003;
        List internalKeys = this.internalKeys;
        hash = (hash ^ (internalKeys == null ? 0 : internalKeys.hashCode())) * 1000003;
        Boolean background = this.background;
        hash = (hash ^ (background == null ? 0 : background.hashCode())) * 1000003;
        ProcessDetailsBase current = this.currentProcessDetails;
        hash = (hash ^ (current == null ? 0 : current.hashCode())) * 1000003;
        List appProcessDetails = this.appProcessDetails;
        hash = (hash ^ (appProcessDetails != null ? appProcessDetails.hashCode() : 0)) * 1000003;
        return uiOrientation ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{execution=").append(execution).append(", customAttributes=")
                .append(customAttributes).append(", internalKeys=").append(internalKeys).append(", background=").append(background)
                .append(", currentProcessDetails=").append(currentProcessDetails).append(", appProcessDetails=").append(appProcessDetails)
                .append(", uiOrientation=");
        // Appends uiOrientation and the closing brace, giving for example
        // Application{execution=..., uiOrientation=0}.
        return StringBuilders.appendAndBuild(uiOrientation, "}", builder);
    }
}
