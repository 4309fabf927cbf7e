package com.telmelia.network.api.model.response.auth

import sw.s_2

/**
 * It has no fields, so any JSON object parses to a fresh instance carrying no data.
 */
@s_2(generateAdapter = true)
class SocketAuthTokenUpdate
