package com.telmelia.featurev2.userdetails.data

import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.UserResponse
import unnamed.OnUser3
import unnamed.TypenameHolder

/** The user [LoadUser] loads. */
data class UserParams(val userId: String)

/** The `... on User` part of the UserById node: the user. */
internal val TypenameHolder.user: OnUser3? get() = onUser

/** A workspace number's users (the `users` of REST `workspace/phoneNumbers`). */
internal val PhoneNumberResponse.phoneUsers: List<UserResponse>? get() = users

/** The number itself, in E.164. */
internal val PhoneNumberResponse.value: String? get() = number

/** The number's name in the workspace. */
internal val PhoneNumberResponse.label: String? get() = name

/** The id of one of a number's users. */
internal val UserResponse.userId: String get() = id
