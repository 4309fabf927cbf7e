/*
 * Turns a call activities page response into a domain page. Each call and voicemail is mapped to
 * an entity and then to an activity, and the four page cursors are copied as they are.
 */
package com.telmelia.data.implementation.repository

import unnamed.CallActivitiesPage
import unnamed.CallActivitiesPageResponse
import unnamed.PageInfo
import unnamed.toActivity
import unnamed.toEntity

fun CallActivitiesPageResponse.toCallActivitiesPage(): CallActivitiesPage = CallActivitiesPage(
    calls = calls.map { it.toEntity() }.map { it.toActivity() },
    voicemails = voicemails.map { it.toEntity() }.map { it.toActivity() },
    pageInfo = PageInfo(
        startId = pageInfo.startId,
        endId = pageInfo.endId,
        prevId = pageInfo.prevId,
        nextId = pageInfo.nextId
    )
)
