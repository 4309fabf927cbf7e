package com.telmelia.network.api.model.response.auth

import sw.s_2

/**
 * exists has no default, so a missing or null value fails parsing.
 */
@s_2(generateAdapter = true)
data class EmailExistsResponse(
    val exists: Boolean,
)
