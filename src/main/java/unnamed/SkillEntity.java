/*
 * Immutable record of a skill: id, name, JSON definition text, version, how it was created, and an
 * update timestamp. equals compares all six fields. hashCode combines the same fields in the same
 * order, so equal instances hash alike. toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkillEntity {
    public final String definitionJson;
    public final String createdVia;
    public final String id;
    public final String name;

    public final int version;

    public final long updatedAt;

    public SkillEntity(String id, String name, String definitionJson, int version, String createdVia, long updatedAt) {
        this.id = id;
        this.name = name;
        this.definitionJson = definitionJson;
        this.version = version;
        this.createdVia = createdVia;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillEntity)) {
            return false;
        }
        SkillEntity entityobj = (SkillEntity) obj;
        // areEqual returns true when both values are null, so null string fields compare without
        // throwing.
        if (!Intrinsics.areEqual(this.id, entityobj.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entityobj.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitionJson, entityobj.definitionJson)) {
            return false;
        }
        if (this.version != entityobj.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdVia, entityobj.createdVia)) {
            return false;
        }
        // The timestamp is compared by value as the last check.
        return this.updatedAt == entityobj.updatedAt;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31 and passes each later field through the
        // HashCodes helpers with factor 31, then adds updatedAt's hash. id must be non-null here,
        // because its hashCode is called directly.
        return Long.hashCode(this.updatedAt) + HashCodes.mixString(this.createdVia, HashCodes.mixInt(this.version, HashCodes.mixString(this.definitionJson, HashCodes.mixString(this.name, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SkillEntity(id=" + this.id + ", name=" + this.name + ", definitionJson=" + this.definitionJson + ", version=" + this.version + ", createdVia=" + this.createdVia + ", updatedAt=" + this.updatedAt + ')';
    }
}
