/*
 * Accepts a Unit result and does nothing, returning Unit.
 */
package com.telmelia.data.implementation.repository

private class DeleteScheduledMessageNoOp {
    suspend operator fun invoke(result: Unit) = Unit
}
