package com.telmelia.domain.implementation.call.usecase

/*
 * AddParticipantsToCallUseCase lines that wait on names not in the build yet; they belong in the
 * class and go back into it once these compile.
 *
 * The constructor's last parameter, after `callRepository` (the participant mapper the graph
 * builds as a ContactMapper: no file shows ContactMapper, and the only use, the
 * createCallParticipant call below, shows none of its members; the build's unnamed.AnalyticsTracker
 * is the organizations source, not a participant mapper):
 */

import unnamed.AnalyticsTracker

  private val participantMapper: AnalyticsTracker

/*
 * onInvoke, the destinations mapped to participants through the mapper (the build's
 * createCallParticipant takes none):
 */

    val callParticipants = destinations.map { it.createCallParticipant(participantMapper) }

/*
 * Each CallFlowEvent(...) of the four log calls, after `client = CallFlowEvent.Client.ANDROID,`
 * (the service context's loggedInUserId and organizationId stand nowhere: the build's
 * ServiceContext carries no user or organization):
 */

        userId = useCaseContext.serviceContext.loggedInUserId,
        organizationsId = useCaseContext.serviceContext.organizationId
