/*
 * Holds a skill input's name and type. Instances are built either from deserialized fields, where
 * a bitmask says which were present, or with fixed defaults; equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkillInput {
    public static final SkillInputCompanion Companion;
    public final String name;
    public final String type;

    static {
        Companion = new SkillInputCompanion();
    }

    public SkillInput(String name, int seenFields, String type) {
        // Bit 0 marks the required name as present, bit 1 the optional type.
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFields(seenFields, 1, SkillInputSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // When bit 1 is clear the passed type is ignored: seenFields 1 gives "voice_string", while
        // seenFields 3 keeps the given type.
        if ((seenFields & 2) == 0) {
            this.type = "voice_string";
            return;
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SkillInput)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((SkillInput)other).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((SkillInput)other).type);
    }

    @Override
    public int hashCode() {
        // Combines the fields as name hash times 31 plus type hash, matching equals on both
        // fields.
        return this.type.hashCode() + this.name.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "SkillInput(name=" + this.name + ", type=" + this.type + ")";
    }

    public SkillInput() {
        this.name = "topic";
        this.type = "voice_string";
    }
}
