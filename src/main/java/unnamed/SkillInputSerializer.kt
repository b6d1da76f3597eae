package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** SkillInput's serializer as the plugin would generate it: name required, type optional ("voice_string"). */
object SkillInputSerializer : KSerializer<SkillInput> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SkillInput") {
        element<String>("name")
        element<String>("type", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SkillInput) {
        val out = encoder.beginStructure(descriptor)
        out.encodeStringElement(descriptor, 0, value.name)
        if (value.type != "voice_string") out.encodeStringElement(descriptor, 1, value.type)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SkillInput {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var name: String? = null
        var type: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { type = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        input.endStructure(descriptor)
        return SkillInput(name, seen, type)
    }
}
