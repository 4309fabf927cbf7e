package com.telmelia.sharedui.components.paging

/** The pager under the name its callers use. */
typealias PageStateHolder = LazyPager<Any>
