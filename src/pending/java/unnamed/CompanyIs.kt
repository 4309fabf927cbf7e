/*
 * Condition3 variant that matches one company string. Instances with the same company compare
 * equal, and since the fold starts at zero the hash equals company.hashCode().
 */
package unnamed

internal class CompanyIs(val company: String) : Condition3 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyIs) return false

        val that: CompanyIs = other

        if (this.company != that.company) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var value = this.company.hashCode()

        result = 31 * result + value

        return result
    }

    override fun toString(): String = "CompanyIs(company=" + company + ")"
}
