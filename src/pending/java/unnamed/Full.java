/*
 * Option selection mode whose only state is whether the first option is selected by default.
 * Equality, hashing and the "Full(selectsFirstOptionAsDefault=...)" text all depend on that single
 * flag, so two Full objects with the same flag are interchangeable.
 */
package unnamed;

public final class Full implements OptionSelectionMode {

    public final boolean selectsFirstOptionAsDefault;

    public Full(boolean selectsFirstOptionAsDefault) {
        this.selectsFirstOptionAsDefault = selectsFirstOptionAsDefault;
    }

    @Override
    public final String toString() {
        return BooleanStrings.surround("Full(selectsFirstOptionAsDefault=", ")", this.selectsFirstOptionAsDefault);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selectsFirstOptionAsDefault);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Full)) {
            return false;
        }
        return this.selectsFirstOptionAsDefault == ((Full) obj).selectsFirstOptionAsDefault;
    }
}
