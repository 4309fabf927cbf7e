package j10

/**
 * A per-request callback: given the request's context, it gives back the request's result (often
 * a Flow that the caller maps). The storage data sources implement it, one class per query.
 */
typealias ResponseCallback<C, R> = (C) -> R
