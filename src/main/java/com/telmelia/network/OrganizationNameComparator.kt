package com.telmelia.network

import com.telmelia.data.Organization

class OrganizationNameComparator : Comparator<Organization> {
    override fun compare(o1: Organization, o2: Organization): Int
    {
        val name_1: String? = o1.name
        val name_2: String? = o2.name

        // A null name on either side counts as an empty string.
        return (name_1 ?: "").compareTo(name_2 ?: "")
    }

    companion object
    {
        val BY_NAME = OrganizationNameComparator()
    }

    
}
