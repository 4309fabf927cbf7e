package com.telmelia.feature.settings

import unnamed.PagingParams

/** A page of [limit] rows after skipping [offset], for calls that name the two arguments. */
internal fun PagingParams(limit: Int, offset: Int): PagingParams = PagingParams(limit, offset)
