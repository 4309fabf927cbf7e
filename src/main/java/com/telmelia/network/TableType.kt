/*
 * Names four table kinds, and their declaration order fixes their ordinals.
 */
package com.telmelia.network

enum class TableType{
    Simple, Group, LookUp, GroupLookUp
}
