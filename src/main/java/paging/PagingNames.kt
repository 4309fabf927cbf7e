package paging

/** The page a paged query loads: its size and the cursor it starts after. */
typealias PagingParams = unnamed.PagingParams

