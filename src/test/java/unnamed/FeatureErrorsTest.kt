/*
 * Checks FeatureError's mapping of failures and its joining of error messages. Each assertion
 * stands alone, and no state is shared between them.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.IoError
import com.telmelia.graphql.error.UnexpectedError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A failed GraphQL call becomes an IoError when the network failed somewhere in its cause chain. */
class FeatureErrorsTest {

    @Test
    fun failuresMapToFeatureErrors() {
        val network = ApolloNetworkException("offline")
        // The network exception sits one cause down inside a RuntimeException, and the IoError
        // must hold that inner exception, not the wrapper.
        assertEquals(IoError(network), FeatureError.toFeatureError(RuntimeException("wrapped", network)))

        val other = IllegalStateException("bad data")
        // A failure with no network cause becomes an UnexpectedError that carries the original
        // throwable.
        assertEquals(UnexpectedError(cause = other), FeatureError.toFeatureError(other))

        val known = UnexpectedError(message = "known")
        // assertSame: a value that is already a FeatureError is returned as the same instance, not
        // wrapped again.
        assertSame(known, FeatureError.toFeatureError(known))

        assertNull(emptyList<String>().combineErrors())
        // An empty list gives null, and two messages are joined by a newline: "a" and "b" become
        // "a\nb".
        assertEquals(UnexpectedError(message = "a\nb"), FeatureError.combineErrors(listOf("a", "b")))
    }
}
