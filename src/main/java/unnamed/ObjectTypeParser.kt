/*
 * Turns a type-name string into one of the known ContactSelectionType singletons and hands out the
 * serializer cached for that type.
 */
package unnamed

import kotlinx.serialization.KSerializer

class ObjectTypeParser {
    companion object {
        /**
         * Compares the value with each singleton's typeName in the order listed, and the first
         * match wins; a null value becomes UnknownContactItemType holding the text null.
         */
        fun fromValue(value: String?): ContactSelectionType {
            return when (value) {
                DefaultAccount.typeName -> DefaultAccount
                ObjectTypeVariantTwo.typeName -> ObjectTypeVariantTwo
                StringType.typeName -> StringType
                MultiSelectMode.typeName -> MultiSelectMode
                NumberKind.typeName -> NumberKind
                ObjectTypeVariantSix.typeName -> ObjectTypeVariantSix
                NoneSelectionType.typeName -> NoneSelectionType
                UrlKind.typeName -> UrlKind
                ObjectTypeVariantNine.typeName -> ObjectTypeVariantNine
                // Values without a known type are kept as-is
                else -> UnknownContactItemType(value ?: "null")
            }
        }
    }

    /**
     * Reads cachedSerializer from ContactSelectionType and casts it without a runtime check on the
     * type argument.
     */
    fun serializer(): KSerializer<ContactSelectionType> {
        return ContactSelectionType.cachedSerializer.value as KSerializer<ContactSelectionType>
    }
}
