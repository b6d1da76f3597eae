/*
 * Runs one UPDATE on the given connection, with rating bound to the first placeholder and id to
 * the second; an id with no row changes nothing. The statement is closed in finally after the Unit
 * result is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** TurnDao.rate's body: sets the rating of one turn. */
public final class TurnDaoCall implements Function1 {
    public final long id;
    public final int rating;

    public TurnDaoCall(long id, int rating) {
        this.id = id;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object obj) {
        DbStatement statement = ((DbConnection) obj).prepare("UPDATE turns SET rating = ? WHERE id = ?");
        try {
            statement.bindLong(this.rating, 1);
            statement.bindLong(this.id, 2);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
