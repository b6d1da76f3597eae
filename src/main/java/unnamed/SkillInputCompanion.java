package unnamed;

import kotlinx.serialization.KSerializer;

/** SkillInput.Companion: hands out the serializer. */
public final class SkillInputCompanion {
    public final KSerializer<SkillInput> serializer() {
        return SkillInputSerializer.INSTANCE;
    }
}
