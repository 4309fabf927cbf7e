package com.telmelia.feature.settings.snippet.edit

import unnamed.OrganizationMember

/**
 * Arguments are passed by position, so their order must match ShareOptions.
 */
internal fun buildShareOptions(
    members: List<Organization>,
    teams: List<PhoneNumber>,
    channels: List<Group>,
    folders: List<OrganizationMember>,
): ShareOptions = ShareOptions(members, teams, channels, folders)
