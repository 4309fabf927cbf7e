/*
 * Immutable record pairing a source class and a target class with a ResourceDecoder; no checks are
 * made on any of the three.
 */
package unnamed;

public final class TypeBinding {
    public final Class sourceType;
    public final Class targetType;
    public final ResourceDecoder converter;

    public TypeBinding(Class sourceType, Class targetType, ResourceDecoder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
