package unnamed;

/** SkillInput.Companion (its serializer() has no caller). */
public final class SkillInputCompanion {
}
