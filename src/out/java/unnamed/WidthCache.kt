/*
 * Holds one cached layout position keyed by offset and variant, or, when built around a `Speaker`,
 * adds up consumed amounts in `total`. The constructor decides what `source` holds.
 * `getCachedWidth` casts it to `TextLayoutSource` and `accumulate` to `Speaker`, so calling the
 * method of the other role throws ClassCastException.
 */
package unnamed

class WidthCache {

    val source: Any
    var cachedKey: Int = 0
    var total: Float = 0f

    constructor(textLayoutSource: TextLayoutSource) {
        this.source = textLayoutSource
        // Keys are never negative for non-negative offsets, so -1 forces the first lookup to
        // compute.
        this.cachedKey = -1
    }

    constructor(cachedKey: Int, speaker: Speaker) {
        this.cachedKey = cachedKey
        this.source = speaker
    }

    fun getCachedWidth(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layoutSource = this.source as TextLayoutSource
        var atLineEdge = false
        if (upstream) {
            val line = LineUtils.lineForOffset(layoutSource.layout, offset, upstream)
            if (offset == layoutSource.layout.getLineStart(line) || offset == layoutSource.lineEnd(line)) {
                atLineEdge = true
            }
        }
        // The key packs the offset with one of four position variants.
        val variant = if (primary) (if (atLineEdge) 0 else 1) else (if (atLineEdge) 2 else 3)
        // Offset 5, primary, not at a line edge gives 21; secondary at an edge gives 22.
        val key = offset * 4 + variant
        if (this.cachedKey == key) {
            return this.total
        }
        val width = if (primary) layoutSource.primaryPosition(offset, upstream) else layoutSource.secondaryPosition(offset, upstream)
        // With `cache` false, the previous entry stays in place.
        if (cache) {
            this.cachedKey = key
            this.total = width
        }
        return width
    }

    suspend fun accumulate(width: Float) {
        val consumed = (this.source as Speaker).consume(width)
        this.total += (consumed as Number).toFloat()
    }
}
