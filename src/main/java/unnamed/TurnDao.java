package unnamed;

import java.util.List;

/** DAO of `turns`. */
public final class TurnDao {
    public final RoomDatabase owningDatabase;

    public TurnDao(RoomDatabase owningDatabase) {
        this.owningDatabase = owningDatabase;
    }

    /** Stores the turn (its id 0 means a new row) and returns the new row id. */
    public long insert(TurnEntity turn) {
        // SwitchLambda kind 20 binds id 0 through nullif, so the database assigns the returned id.
        return ((Number) owningDatabase.perform(false, true, new SwitchLambda(20, this, turn))).longValue();
    }

    /** The newest 200 turns Kate spoke, newest first. */
    public List<TurnEntity> latestKate() {
        return (List<TurnEntity>) owningDatabase.perform(true, false, new DispatchFunction(20));
    }

    public void rate(long id, int rating) {
        // An id with no row leaves every turn unchanged.
        owningDatabase.perform(false, true, new TurnDaoCall(id, rating));
    }
}
