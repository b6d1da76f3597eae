/*
 * Defines a suspend function whose every call throws NullPointerException.
 */
package unnamed

internal suspend fun idleSuspendLambda() {
  throw NullPointerException()
}
