package unnamed;

/** DAO of `skill_runs` (no first-commit code queries it). */
public final class SkillRunDao {
    /**
     * Only the owning database is held; this class defines no queries.
     */
    public final RoomDatabase owningDatabase;

    public SkillRunDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }
}
