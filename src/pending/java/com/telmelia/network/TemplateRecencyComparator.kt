/*
 * Orders contact templates newest first by comparing o2's timestamp() against o1's, so the larger
 * timestamp sorts ahead.
 */
package com.telmelia.network

import com.telmelia.data.ContactTemplate

class TemplateRecencyComparator : Comparator<ContactTemplate> {
    override fun compare(o1: ContactTemplate, o2: ContactTemplate): Int
    {
        val timestamp1 = o1.timestamp()
        val timestamp2 = o2.timestamp()

        return timestamp2.compareTo(timestamp1)
    }

    companion object
    {
        val NEWEST_TEMPLATE_FIRST = TemplateRecencyComparator()
    }

    

}
