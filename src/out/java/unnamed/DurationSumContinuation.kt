package unnamed

class TotalScrollDuration(
    private val scrollState: FlingScrollHandler,
) : suspend (FlingVelocity) -> FlingVelocity {
    // Returns the part of the velocity consumed by the parents and this fling together
    override suspend operator fun invoke(value: FlingVelocity): FlingVelocity {
        val preConsumed = scrollState.flingDispatcher.dispatchPreFling(value)
        val available = value - preConsumed
        val velocityLeft = scrollState.fling(available)
        val postConsumed = scrollState.flingDispatcher.dispatchPostFling(available - velocityLeft, velocityLeft)

        // Velocity the parents consumed after the fling is removed from what is left, so the
        // result is everything not still remaining.
        return value - (velocityLeft - postConsumed)
    }
}
