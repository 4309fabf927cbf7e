/*
 * Turns a member with presence into its model form through toModel.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.MemberWithPresence
import unnamed.toModel

private fun MemberWithPresence.toParticipant() = toModel()
