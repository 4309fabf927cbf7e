/*
 * Supplies a fixed list of 27 code-and-name pairs for an address state picker, with a string
 * resource as its label. The same list goes to the UrlQuery superclass constructor along with 0,
 * and is also exposed through a field and a getter. Equality and hashing use only the label and
 * the list.
 */
package unnamed

import com.telmelia.R

public class BrazilAdministrativeAreas : UrlQuery(0,
    ADMINISTRATIVE_AREAS) {
    override public val label: Int = R.string.stripe_address_label_state

    @JvmField
    public val administrativeAreas: List<Pair<String, String>> = ADMINISTRATIVE_AREAS

    override public fun getAdministrativeAreas(): List<Pair<String, String>> = administrativeAreas

    /**
     * Both compared values come from constants and the class is final, so any two instances
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazilAdministrativeAreas) return false
        if (label != other.label) return false
        return administrativeAreas == other.administrativeAreas
    }

    /**
     * Uses the same two values as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + administrativeAreas.hashCode()

    override fun toString(): String = "Brazil(label=$label, administrativeAreas=$administrativeAreas)"

    public companion object {
        /**
         * Each pair holds the two-letter code first and the display name second; callers get the
         * pairs in the order listed here.
         */
        private val ADMINISTRATIVE_AREAS = listOf(
            Pair("AC", "Acre"),
            Pair("AL", "Alagoas"),
            Pair("AP", "Amapá"),
            Pair("AM", "Amazonas"),
            Pair("BA", "Bahia"),
            Pair("CE", "Ceará"),
            Pair("DF", "Distrito Federal"),
            Pair("ES", "Espírito Santo"),
            Pair("GO", "Goiás"),
            Pair("MA", "Maranhão"),
            Pair("MT", "Mato Grosso"),
            Pair("MS", "Mato Grosso do Sul"),
            Pair("MG", "Minas Gerais"),
            Pair("PA", "Pará"),
            Pair("PB", "Paraíba"),
            Pair("PR", "Paraná"),
            Pair("PE", "Pernambuco"),
            Pair("PI", "Piauí"),
            Pair("RJ", "Rio de Janeiro"),
            Pair("RN", "Rio Grande do Norte"),
            Pair("RS", "Rio Grande do Sul"),
            Pair("RO", "Rondônia"),
            Pair("RR", "Roraima"),
            Pair("SC", "Santa Catarina"),
            Pair("SP", "São Paulo"),
            Pair("SE", "Sergipe"),
            Pair("TO", "Tocantins")
        )
    }
}
