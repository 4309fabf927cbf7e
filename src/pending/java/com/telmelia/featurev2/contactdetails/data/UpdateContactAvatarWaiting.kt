package com.telmelia.featurev2.contactdetails.data

import unnamed.OptimisticEffect
import unnamed.createGraphqlCache

// The optimistic effect of UpdateContactAvatar: the cached contact's picture. The build's
// MutationOperation has no optimisticEffect to override, and no file shows the GraphQL cache
// (createGraphqlCache, OptimisticEffect, updateCachedContact) it writes.
//
//	/**
//	 * The cached contact takes its url from the result, so a null url is cached as null.
//	 */
//	override fun optimisticEffect(): OptimisticEffect<ContactMediaParams> =
//		apolloClient.createGraphqlCache { cache, params, result ->
//			cache.updateCachedContact(params.contactId) { copy(pictureUrl = result.pictureUrl) }
//		}
