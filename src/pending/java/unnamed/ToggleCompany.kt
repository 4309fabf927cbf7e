package unnamed

/**
 * A company action that names one company by string; equality and hash follow that string, and the
 * printed form shows it under ToggleCompany.
 */
data class ToggleCompany(val company: String) : CompanyAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleCompany) return false
        if (company != other.company) return false
        return true
    }

    override fun hashCode(): Int {
        return company.hashCode()
    }

    override fun toString(): String {
        return "ToggleCompany(company=$company)"
    }
}
