/*
 * A chat line with its id, a USER or KATE role and its text; pending defaults to false.
 */
package unnamed

enum class Role { USER, KATE }

data class ChatMessage(val id: Long, val role: Role, val text: String, val pending: Boolean = false)
