/*
 * Key for a font weight with value equality: two keys are equal exactly when their integer weights
 * match, and hashCode (the weight times 31) agrees with equals.
 */
package unnamed;

public final class FontWeightKey extends UiHelpers {

    public final int weight;

    public FontWeightKey(int weight) {
        this.weight = weight;
    }

    public boolean equals(Object other) {
        return other instanceof FontWeightKey && ((FontWeightKey) other).weight == this.weight;
    }

    public int hashCode() {
        return this.weight * 31;
    }
}
