/*
 * Decides whether a network event is reported as an API error and, if so, builds the reported
 * copy. Configured rules plus a default rule are filtered against the event's URL path, status
 * code and bodies. The survivors are merged into one AggregatedRules, and if none survive the
 * result is null. The event is then rewritten in order: masked URL, encrypted headers, collected
 * attributes, key material, collected bodies, and finally encrypted bodies. The filters and body
 * collection read bodies through one shared LazyBodyHolder.
 */
package com.solraren.android.error.analysis.apierror.v2

import apierrors.AggregatedRules
import apierrors.RuleDefaults
import urls.UrlHelper
import crypto.encryptHeaders
import events.NetworkEvent
import config.AttributeRule
import config.HeaderRule
import com.solraren.android.error.analysis.apierror.v1.processors.UrlMaskingProcessor
import com.solraren.android.error.analysis.apierror.v2.collectors.ApiErrorCollector
import com.solraren.android.error.analysis.util.RegexMatcher
import com.solraren.android.error.analysis.util.UrlNormalizer
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Takes the event and an error flag; the flag is used only when bodies are collected.
 */
internal class ProcessEventLambda(private val processor: NativeNetworkEventProcessorV2): ((NetworkEvent, hasError: Boolean) -> NetworkEvent?) {
    override fun invoke(event: NetworkEvent, hasError: Boolean): NetworkEvent? {
        // One holder per call; the filters below read its response string and request JSON, and
        // the same holder is handed to collectBodies.
        val bodyAttributes = LazyBodyHolder(event, processor.telemetrySender)
        val remoteConfig = processor.configProvider.remoteConfig()
        // A missing remote config or API error config leaves globalRules null; then only the
        // default rule is tried and includeAllRules is false.
        val networkErrorsConfig = remoteConfig?.apiErrorConfig()
        val defaultRule = RuleDefaults.defaultRule
        val globalRules = networkErrorsConfig?.ruleConfig
        // Insertion-ordered sets drop header and attribute rules that are equal across matching
        // rules, keeping the order in which the rules listed them.
        val attributes: MutableSet<AttributeRule> = LinkedHashSet()
        val headers: MutableSet<HeaderRule> = LinkedHashSet()
        val matchingBodyContents: MutableSet<String> = LinkedHashSet()
        // The default rule is always last, after any configured rules, so its headers and
        // attributes are merged after theirs.
        val candidateRules = globalRules?.apiErrorRules?.plus(defaultRule) ?: listOf(defaultRule)

        // A rule survives only if all four checks pass. Its urlPattern must be a plain substring
        // of the URL path, not a regex. With no statusCode, any status of 400 or more matches;
        // otherwise only the exact code does, so a rule with 404 accepts only 404, and one without
        // a code accepts 500 but not 302. Its matchingBodyContent must occur in the response text,
        // but a missing response body passes. Finally, any body-matcher attribute must find a
        // match in the request body JSON.
        val filteredRules = candidateRules.filter { apiErrorRule ->
            apiErrorRule.urlPattern == null || UrlHelper.getUrlPath(event.url).contains(
                apiErrorRule.urlPattern
            )
        }.filter { apiErrorRule ->
            apiErrorRule.statusCode == null && event.statusCode >= 400 || apiErrorRule.statusCode != null && event.statusCode == apiErrorRule.statusCode
        }.filter { apiErrorRules ->
            apiErrorRules.matchingBodyContent == null || apiErrorRules.matchingBodyContent?.let { bodyContent ->
                bodyAttributes.responseBodyString.value?.contains(bodyContent) ?: true
            } ?: true
        }.filter { apiErrorRules ->
                apiErrorRules.attributes.find { it.isBodyMatcher }
                    ?.let { attributeRule ->
                        RegexMatcher.findMatch(attributeRule.name, bodyAttributes.requestBodyJSON.value, true)?.let {
                            // Only the first attribute flagged isBodyMatcher decides, with its
                            // name as the pattern; rules without such an attribute pass.
                            return@filter true
                        } ?: return@filter false
                    } ?: return@filter true
        }

        // An empty survivor list makes aggregatedRules null, so invoke returns null for this
        // event.
        val aggregatedRules = filteredRules.takeUnless { it.isEmpty() }?.let {
            // Single-element arrays act as mutable flags inside the lambda. Each becomes 1 once
            // any surviving rule enables the option, so the merged booleans are a logical OR:
            // rules with captureRequestBody false and true merge to true.
            val accUrl = intArrayOf(0)
            val accCaptureRequestBody = intArrayOf(0)
            val accCaptureResponseBody = intArrayOf(0)

            it.forEach { rule ->
                if (rule.includeUrl) {
                    accUrl[0] = 1
                }
                if (rule.captureRequestBody) {
                    accCaptureRequestBody[0] = 1
                }
                if (rule.captureResponseBody) {
                    accCaptureResponseBody[0] = 1
                }
                headers.addAll(rule.headers)
                attributes.addAll(rule.attributes)
                rule.matchingBodyContent?.let { matchingBodyContents.add(it) }
            }
            // includeAll comes from the global config, not from the surviving rules.
            val accIncludeAllRules = globalRules?.includeAll ?: false

            AggregatedRules(
                includeUrl = accUrl[0] == 1,
                captureRequestBody = accCaptureRequestBody[0] == 1,
                captureResponseBody = accCaptureResponseBody[0] == 1,
                includeAllRules = accIncludeAllRules,
                attributes = attributes.toList(),
                headers = headers.toList(),
                matchingBodyContents = matchingBodyContents.toList()
            )
        }

        // Inside this block aggregatedRules and collectionRules refer to the same object.
        return aggregatedRules?.let { collectionRules ->
            val processedEventUrl = synchronized(processor.urlMaskingPatterns) {
                val urlPath = UrlHelper.getUrlPath(event.url)
                val normalizedUrlPath = UrlNormalizer.normalize(urlPath)

                event.copy(
                    url = UrlMaskingProcessor.mask(
                        normalizedUrlPath,
                        processor.urlMaskingPatterns
                    ),
                    query = UrlHelper.getUrlQuery(event.url)
                )
            }

            // encryptHeaders returns three values, destructured by position: header values,
            // encrypted headers, collected headers. Both calls read headers from the URL-masked
            // copy, which kept the original headers.
            val (
                requestHeaderValues,
                encryptedRequestHeaders,
                collectedRequestHeaders
            ) = encryptHeaders(
                collectionRules,
                processedEventUrl.requestHeaders,
                ApiErrorsType.REQUEST,
                processor.symmetricCryptor,
                processor.telemetrySender
            )

            val (
                responseHeaderValues,
                encryptedResponseHeaders,
                collectedResponseHeaders
            ) = encryptHeaders(
                collectionRules,
                processedEventUrl.responseHeaders,
                ApiErrorsType.RESPONSE,
                processor.symmetricCryptor,
                processor.telemetrySender
            )

            val processedEventWithHeaders = processedEventUrl.copy(
                collectedRequestHeaders = collectedRequestHeaders,
                collectedResponseHeaders = collectedResponseHeaders,
                encryptedRequestHeaders = encryptedRequestHeaders,
                encryptedResponseHeaders = encryptedResponseHeaders,
                requestHeaderValues = requestHeaderValues,
                responseHeaderValues = responseHeaderValues
            )

            // Attributes are collected from the event that already carries the header results,
            // using the merged rule lists.
            val eventWithApiErrorAttributes =
                ApiErrorCollector.collectAttributes(
                    processedEventWithHeaders, aggregatedRules, processor.symmetricCryptor,
                    processor.telemetrySender
                )

            val assymKey = processor.asymmetricCryptor
            // The IV, wrapped key and body limit are attached only if something encrypted may be
            // included: an encrypted header or attribute rule, either body capture, or includeUrl.
            val shouldEncrypt = aggregatedRules.headers.find { it.encrypted } != null
                    || aggregatedRules.attributes.find { it.encrypted } != null
                    || aggregatedRules.captureResponseBody
                    || aggregatedRules.captureRequestBody
                    || aggregatedRules.includeUrl

            // An empty list is stored as null rather than as an empty list.
            val matchingBodyContentsAttr = aggregatedRules.matchingBodyContents.takeIf { !it.isNullOrEmpty() }
            // Precondition: the symmetric cryptor's ivSpec and keySpec must be an IvParameterSpec
            // and a SecretKeySpec, or these casts throw ClassCastException.
            val ivAttr = if (shouldEncrypt) (processor.symmetricCryptor.ivSpec as IvParameterSpec).iv else null
            // The raw symmetric key bytes are encrypted with the asymmetric public key, so the
            // event carries both the IV and the wrapped key.
            val encryptKey = if (shouldEncrypt) assymKey.encryptWithPublicKey(
                (processor.symmetricCryptor.keySpec as SecretKeySpec).encoded
            ) else null
            // This stays null when the config or its bodyLimit is absent, even when encrypting.
            val bodyLimitAttr = if (shouldEncrypt) networkErrorsConfig?.bodyLimit?.toLong() else null

            val collectedEvent = eventWithApiErrorAttributes.copy(
                iv = ivAttr,
                encryptedKey = encryptKey,
                bodyLimit = bodyLimitAttr,
                matchingBodyContents = matchingBodyContentsAttr
            ).let {
                // Bodies are collected after iv, key and limit are set, so collectBodies receives
                // an event that already has them.
                ApiErrorCollector.collectBodies(
                    it,
                    hasError,
                    aggregatedRules,
                    processor.symmetricCryptor,
                    bodyAttributes,
                    processor.telemetrySender
                )
            }

            collectedEvent.run {
                // Both output bodies are rebuilt here. A body whose capture flag is off, or that
                // is null or empty, ends up null whatever collectBodies left in it.
                val requestEncrypted = if (aggregatedRules.captureRequestBody) {
                    requestBody?.takeUnless { it.isEmpty() }?.let {
                        // The request body is capped at 64000 and the response body at 5000. Each
                        // callback reports its own metric with the matching limit.
                        processor.symmetricCryptor.encryptBody(
                            it,
                            true,
                            bodySize,
                            64000L,
                            RequestBodySizeExceeded(processor.telemetrySender)
                        )
                    }
                } else null

                val responseEncrypted = if (aggregatedRules.captureResponseBody) {
                    responseBody?.takeUnless { it.isEmpty() }?.let {
                        processor.symmetricCryptor.encryptBody(
                            it,
                            true,
                            responseBodySize,
                            5000L,
                            ResponseBodySizeExceeded(processor.telemetrySender)
                        )
                    }
                } else null
                // Because this runs on collectedEvent, only the two body fields differ from it.
                copy(
                    requestBody = requestEncrypted,
                    responseBody = responseEncrypted
                )
            }
        }
    }
}
