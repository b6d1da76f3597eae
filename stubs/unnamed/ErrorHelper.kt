// Stand-in for kotlin's error(message) under the name the audio code uses.
package unnamed

object ErrorHelper {
    fun fail(message: String): Nothing = error(message)
}
