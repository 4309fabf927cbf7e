/*
 * Contract exposing a single deletion flag for implementing types.
 */
package com.telmelia.data

interface ISoftDeletable {
    val isDeleted: Boolean
}
