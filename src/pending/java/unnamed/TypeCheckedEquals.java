/*
 * Equality that rejects anything not a TypeCheckedEquals and otherwise defers to
 * CompositionResult's equals.
 */
package unnamed;

public final class TypeCheckedEquals extends CompositionResult {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeCheckedEquals) {
            return super.equals((TypeCheckedEquals) obj);
        }
        return false;
    }
}
