/*
 * Pairs a nullable topLevel value with a map of other JSON properties.
 */
package unnamed

data class Metrics(

    val topLevel: kotlin.Long?,

    val additionalProperties: Map<String, Any?>

) {

    companion object {
    
        @JvmField
        val JSON_PROPERTY_TOP_LEVEL: Array<String> = arrayOf("_top_level")
    
    }

}
