/*
 * Enumerates the three engine kinds: PIPER, KOKORO and DUMMY.
 */
package unnamed

enum class EngineType { PIPER, KOKORO, DUMMY }
