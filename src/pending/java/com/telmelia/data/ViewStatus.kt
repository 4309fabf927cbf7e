/*
 * Mutable view state whose flags start false and whose two enum fields start at NONE until callers
 * set them.
 */
package com.telmelia.data

class ViewStatus {
    var isExpanded = false
    var isHeaderVisible = false
    var isLoading = false
    var groupPosition: GroupPosition = GroupPosition.NONE
    var dateStatus = DateStatus.NONE
}
