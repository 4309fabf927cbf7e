/*
 * Bundles the four entity lists into ShareOptions. The parameter names differ from their types, so
 * callers must match arguments by type: organizations, phone numbers, groups, members.
 */
package com.telmelia.feature.settings.snippet.edit

import unnamed.GroupEntity
import unnamed.MemberWithPresenceEntity
import unnamed.OrganizationEntity
import unnamed.PhoneNumberEntity
import unnamed.ShareOptions

internal fun buildShareOptions(
    members: List<OrganizationEntity>,
    teams: List<PhoneNumberEntity>,
    channels: List<GroupEntity>,
    folders: List<MemberWithPresenceEntity>,
): ShareOptions = ShareOptions(members, teams, channels, folders)
