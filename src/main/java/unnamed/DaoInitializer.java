/*
 * When invoked, builds one DAO for the database, chosen by index: 0 gives conversations, and 1 to
 * 5 give turns, memories, graph nodes, skill runs and skills.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import tech.welvaria.kate.memory.db.KateDb_Impl;

/** KateDb_Impl's lazy DAO builders; index as in its constructor. */
public final class DaoInitializer implements Function0 {
    public final KateDb_Impl database;
    public final int index;

    public DaoInitializer(KateDb_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ConversationDao(this.database);
            case 1:
                return new TurnDao(this.database);
            case 2:
                return new MemoryDao(this.database);
            case 3:
                return new GraphNodeDao(this.database);
            case 4:
                return new SkillRunDao(this.database);
            case 5:
                return new SkillDao(this.database);
            // Index 6, and any index outside 0..5, gives a SyncLogDao.
            default:
                return new SyncLogDao(this.database);
        }
    }
}
