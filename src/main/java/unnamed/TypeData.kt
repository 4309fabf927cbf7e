/*
 * Describes a type by its qualified name, type arguments and Ktor TypeInfo, plus a nullability
 * flag read from the TypeInfo's Kotlin type. Equality, hashing and toString all include that
 * derived flag.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo

data class TypeData(
    val qualifiedName: String,
    val typeArgs: List<*>,
    val typeInfo: TypeInfo
) {
    /**
     * This is false when the TypeInfo carries no kotlinType, so an unknown type counts as
     * non-nullable.
     */
    val isNullable: Boolean = typeInfo.kotlinType?.isMarkedNullable ?: false

    // isNullable is derived, so it is added to the generated members by hand
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeData) return false
        return qualifiedName == other.qualifiedName &&
            typeArgs == other.typeArgs &&
            typeInfo == other.typeInfo &&
            isNullable == other.isNullable
    }

    /**
     * Folds the same four values that equals compares, in the same order, using the multiply-by-31
     * scheme.
     */
    override fun hashCode(): Int {
        var result = qualifiedName.hashCode()
        result = result * 31 + typeArgs.hashCode()
        result = result * 31 + typeInfo.hashCode()
        return result * 31 + isNullable.hashCode()
    }

    override fun toString(): String =
        "TypeData(qualifiedName=$qualifiedName, typeArgs=$typeArgs, typeInfo=$typeInfo, isNullable=$isNullable)"
}
