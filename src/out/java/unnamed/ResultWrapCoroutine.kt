/*
 * Wraps either a load or a fetch in a result object that is tagged with the current counter or
 * with the given depth, chosen by enabled.
 */
package unnamed

suspend fun DataLoader.resultWrap(resultFlag: Int, depth: Int, enabled: Boolean): Any? {
    return when (resultFlag) {
        0 -> {
            FlaggedResult(
                try { load(enabled) as LoadResult } catch (t: Throwable) { LoadFailure(t, if (enabled) counter().currentCount() else depth) },
                enabled)
        }
        else -> {
            val result = (lazyFetcher.value as Fetcher).fetch(FetchStep(3, null))
            // A null fetch result gets hash 0.
            HashedResult(result?.hashCode() ?: 0, if (enabled) counter().currentCount() else depth, result)
        }
    }
}
