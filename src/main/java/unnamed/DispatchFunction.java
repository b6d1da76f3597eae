/*
 * Implements one Kotlin Function1 whose behavior is fixed by the kind passed at construction.
 * invoke switches on kind to do one of three things: read rows through a DbConnection into a list
 * of SyncLogEntry or TurnEntity, test a Resources configuration for night mode, or convert between
 * Vector1, Vector2, Dimension and the packed 64-bit PackedOffset and PackedSize forms. Every
 * branch runs inside one try whose catch hands the throwable to rethrow, so checked exceptions
 * leave invoke unwrapped.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Chooses the branch in invoke; 3, 4 and 20 to 28 have their own cases, and every other value
     * falls to default.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 3:
                    DbConnection syncConnection = (DbConnection) obj;
                    // getClass() throws NullPointerException on a null argument, so this acts as a
                    // null check before prepare is called.
                    syncConnection.getClass();
                    // Unapplied entries come back in ascending id order, and the single
                    // placeholder caps the batch size.
                    DbStatement syncStatement = syncConnection.prepare("SELECT * FROM sync_log WHERE applied = 0 ORDER BY id LIMIT ?");
                    try {
                        // Binds 200 into the placeholder at index 1, so at most 200 rows are read
                        // per call.
                        syncStatement.bindLong(200L, 1);
                        // Column positions are looked up by name once, before the row loop, and
                        // reused for every row.
                        int idColumn = StatementUtils.columnIndexOrThrow(syncStatement, "id");
                        int entityColumn = StatementUtils.columnIndexOrThrow(syncStatement, "entity");
                        int entityIdColumn = StatementUtils.columnIndexOrThrow(syncStatement, "entityId");
                        int opColumn = StatementUtils.columnIndexOrThrow(syncStatement, "op");
                        int payloadColumn = StatementUtils.columnIndexOrThrow(syncStatement, "payloadJson");
                        int hlcColumn = StatementUtils.columnIndexOrThrow(syncStatement, "hlc");
                        int appliedColumn = StatementUtils.columnIndexOrThrow(syncStatement, "applied");
                        ArrayList arrayList = new ArrayList();
                        while (syncStatement.step()) {
                            // The applied column is an integer, and any nonzero value maps to
                            // true, although the WHERE clause only admits rows where it is 0.
                            arrayList.add(new SyncLogEntry(syncStatement.getLong(idColumn), syncStatement.getText(entityColumn), syncStatement.getText(entityIdColumn), syncStatement.getText(opColumn), syncStatement.getText(payloadColumn), syncStatement.getText(hlcColumn), ((int) syncStatement.getLong(appliedColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        syncStatement.close();
                    }
                case 4:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Masks uiMode with 48 (0x30, the night bits) and compares the result with 32
                    // (0x20, night yes); for example, uiMode 0x21 gives true and 0x11 gives false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 20:
                    DbConnection turnsConnection = (DbConnection) obj;
                    turnsConnection.getClass();
                    // Returns the newest turns first by descending id, only for the role 'kate',
                    // with the same 200-row cap bound below.
                    DbStatement turnsStatement = turnsConnection.prepare("SELECT * FROM turns WHERE role = 'kate' ORDER BY id DESC LIMIT ?");
                    try {
                        turnsStatement.bindLong(200L, 1);
                        int turnIdColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "id");
                        int conversationIdColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "conversationId");
                        int roleColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "role");
                        int textColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "text");
                        int audioMsColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "audioMs");
                        int modelUsedColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "modelUsed");
                        int latencyMsColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "latencyMs");
                        int ratingColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "rating");
                        int createdAtColumn = StatementUtils.columnIndexOrThrow(turnsStatement, "createdAt");
                        ArrayList arrayList3 = new ArrayList();
                        while (turnsStatement.step()) {
                            long turnId = turnsStatement.getLong(turnIdColumn);
                            long conversationId = turnsStatement.getLong(conversationIdColumn);
                            String role = turnsStatement.getText(roleColumn);
                            String turnText = turnsStatement.getText(textColumn);
                            long audioMs = turnsStatement.getLong(audioMsColumn);
                            // modelUsed and latencyMs are nullable columns, so isNull is checked
                            // first and SQL NULL stays null instead of becoming a default value.
                            String modelUsed = turnsStatement.isNull(modelUsedColumn) ? null : turnsStatement.getText(modelUsedColumn);
                            Long latencyMs = turnsStatement.isNull(latencyMsColumn) ? null : Long.valueOf(turnsStatement.getLong(latencyMsColumn));
                            // rating is read as a long and narrowed to int.
                            int rating = (int) turnsStatement.getLong(ratingColumn);
                            long createdAt = turnsStatement.getLong(createdAtColumn);
                            arrayList3.add(new TurnEntity(turnId, conversationId, role, turnText, audioMs, modelUsed, latencyMs, rating, createdAt));
                        }
                        return arrayList3;
                    } finally {
                        turnsStatement.close();
                    }
                case 21:
                    return new Vector1(((Float) obj).floatValue());
                case 22:
                    return new Vector1(((Integer) obj).intValue());
                case 23:
                    // The int cast drops the fraction toward zero: 2.7 becomes 2 and -2.7 becomes
                    // -2.
                    return Integer.valueOf((int) ((Vector1) obj).value);
                case 24:
                    return new Vector1(((Dimension) obj).amount);
                case 25:
                    return new Dimension(((Vector1) obj).value);
                case 26:
                    PackedOffset offset = (PackedOffset) obj;
                    // The high 32 bits hold x and the low 32 bits hold y as raw float bits; packed
                    // 0x3F80000040000000 unpacks to x 1.0 and y 2.0.
                    return new Vector2(Float.intBitsToFloat((int) (offset.packed >> 32)), Float.intBitsToFloat((int) (offset.packed & 4294967295L)));
                case 27:
                    Vector2 vector = (Vector2) obj;
                    float f = vector.x;
                    float f2 = vector.y;
                    // The bits of x go to the high half; the bits of y are masked with 0xFFFFFFFF
                    // because a negative float such as -1.0 (0xBF800000) would otherwise
                    // sign-extend and overwrite the high half.
                    return new PackedOffset(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
                case 28:
                    PackedSize size = (PackedSize) obj;
                    // Uses the same layout as case 26, read from a PackedSize instead.
                    return new Vector2(Float.intBitsToFloat((int) (size.packed >> 32)), Float.intBitsToFloat((int) (size.packed & 4294967295L)));
                // Handles any kind without its own case, packing like case 27 but into a
                // PackedSize.
                default:
                    Vector2 vector2 = (Vector2) obj;
                    float f3 = vector2.x;
                    float f4 = vector2.y;
                    return new PackedSize(((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L));
            }
        } catch (Throwable thrown) {
            // Passes the throwable through unchanged rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
