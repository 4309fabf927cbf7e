package unnamed

import com.telmelia.graphql.error.FeatureError

/** A failure as a [FeatureError] ([toFeatureError]), under the name the error mappers call. */
fun FeatureError.Companion.fromThrowable(throwable: Throwable): FeatureError = toFeatureError(throwable)

/** The same mapping under the name the other error mappers call. */
fun FeatureError.Companion.fromException(throwable: Throwable): FeatureError = toFeatureError(throwable)
