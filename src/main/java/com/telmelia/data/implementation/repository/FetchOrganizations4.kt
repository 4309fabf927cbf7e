package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.response.account.OrganizationResponse

/** Final step of the organization fetch; the fetched organizations are not used any further. */
internal class FetchOrganizations4 {
    /**
     * Has no effect, and any list is accepted, including an empty one.
     */
    suspend operator fun invoke(organizations: List<OrganizationResponse>) {
    }
}
