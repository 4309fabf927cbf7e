package unnamed

/** The gifs of the gif API (Klipy): the featured ones, and those found for a search. */
interface GifRepository {
    suspend fun getFeaturedGifs(): UseCaseResult<List<GifSource>>

    suspend fun searchGifs(query: String): UseCaseResult<List<GifSource>>
}
