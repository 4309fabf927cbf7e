/*
 * Passes the items and query to the transform and returns its result.
 */
package com.telmelia.sharedui.search

@Suppress("unused")
internal suspend fun transformItems(
    items: List<Any?>,
    query: String,
    transform: (List<Any?>, String) -> Any?
): Any? = transform(items, query)
