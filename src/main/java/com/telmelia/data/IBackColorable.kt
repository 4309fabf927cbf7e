/*
 * Contract exposing an optional color id and a back name.
 */
package com.telmelia.data

interface IBackColorable {
    val colorId: String?
    val backName: String
}
