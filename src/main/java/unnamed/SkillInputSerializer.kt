package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

/** SkillInput's serializer as far as the app uses it: the descriptor (name required, type optional). */
object SkillInputSerializer {
    /**
     * Element indices follow declaration order, name 0 and type 1. The names must match the
     * encoded keys.
     */
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SkillInput") {
        element<String>("name")
        element<String>("type", isOptional = true)
    }
}
