/*
 * Four speech phases, declared as idle, listening, thinking and speaking.
 */
package unnamed

enum class SpeechState { IDLE, LISTENING, THINKING, SPEAKING }
