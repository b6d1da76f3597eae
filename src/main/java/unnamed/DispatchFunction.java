package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0, 1 and 13 only cast the argument and return Unit, so a wrong type
                    // still fails here.
                    ListenerEvent event = (ListenerEvent) obj;
                    return UnitValue.INSTANCE;
                case 1:
                    VisitedNode n = (VisitedNode) obj;
                    return UnitValue.INSTANCE;
                case 2:
                    StateHolder it = (StateHolder) obj;
                    it.getClass();
                    it.consumed = true;
                    return UnitValue.INSTANCE;
                case 3:
                    DbConnection syncConnection = (DbConnection) obj;
                    syncConnection.getClass();
                    // Fetches up to 200 unapplied entries in id order, so a caller must repeat
                    // until it gets a shorter batch.
                    DbStatement syncStatement = syncConnection.prepare("SELECT * FROM sync_log WHERE applied = 0 ORDER BY id LIMIT ?");
                    try {
                        syncStatement.bindLong(200L, 1);
                        int idColumn = StatementUtils.columnIndexOrThrow(syncStatement, "id");
                        int entityColumn = StatementUtils.columnIndexOrThrow(syncStatement, "entity");
                        int entityIdColumn = StatementUtils.columnIndexOrThrow(syncStatement, "entityId");
                        int opColumn = StatementUtils.columnIndexOrThrow(syncStatement, "op");
                        int payloadColumn = StatementUtils.columnIndexOrThrow(syncStatement, "payloadJson");
                        int hlcColumn = StatementUtils.columnIndexOrThrow(syncStatement, "hlc");
                        int appliedColumn = StatementUtils.columnIndexOrThrow(syncStatement, "applied");
                        ArrayList arrayList = new ArrayList();
                        while (syncStatement.step()) {
                            // A nonzero applied column reads as true.
                            arrayList.add(new SyncLogEntry(syncStatement.getLong(idColumn), syncStatement.getText(entityColumn), syncStatement.getText(entityIdColumn), syncStatement.getText(opColumn), syncStatement.getText(payloadColumn), syncStatement.getText(hlcColumn), ((int) syncStatement.getLong(appliedColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        syncStatement.close();
                    }
                case 4:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Masks the night-mode bits of uiMode; 32 means night mode is on, while 16 or
                    // 0 give false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 5:
                    DbConnection idsConnection = (DbConnection) obj;
                    idsConnection.getClass();
                    DbStatement idsStatement = idsConnection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (idsStatement.step()) {
                            arrayList2.add(idsStatement.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        idsStatement.close();
                    }
                case 6:
                    TextEditState state = (TextEditState) obj;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    int rangeDefault = TextRangeUtils.ZERO;
                    // The low 32 bits of the packed selection hold the cursor offset; a value of
                    // 0x0000000500000007 gives 7.
                    int cursor = (int) (selection & 4294967295L);
                    int previous;
                    if (cursor > 0) {
                        CodePointBreaker breaker = CommonUtils.codePointBreaker();
                        if (breaker == null) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        } else {
                            // The breaker searches from cursor - 1 so that a break exactly at the
                            // cursor is not returned.
                            previous = breaker.previousBreak(text, cursor - 1);
                            // Fall back to plain code point stepping when the breaker finds nothing.
                            if (previous < 0) {
                                if (cursor > 0) {
                                    previous = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previous = -1;
                                }
                            }
                        }
                    } else {
                        previous = -1;
                    }
                    // Null means nothing can be deleted, for example when the cursor sits at the
                    // start of the text.
                    if (previous == -1) {
                        return null;
                    }
                    // Deletes before the cursor: a cursor at 7 and a break at 5 delete 2 chars.
                    return new DeleteSurroundingCommand(((int) (state.selection & 4294967295L)) - previous, 0);
                case 7:
                    TextEditState state2 = (TextEditState) obj;
                    String text2 = state2.buffer.text;
                    long selection2 = state2.selection;
                    int rangeDefault2 = TextRangeUtils.ZERO;
                    int next = CommonUtils.nextCodePointOffset((int) (selection2 & 4294967295L), text2);
                    // At the end of the text there is no next code point, so no command is made.
                    if (next == -1) {
                        return null;
                    }
                    return new DeleteSurroundingCommand(0, next - ((int) (state2.selection & 4294967295L)));
                case 8:
                    TextEditState state3 = (TextEditState) obj;
                    // Kinds 8 to 11 use the state's boundaries; a null boundary means nothing to
                    // delete in that direction.
                    Number boundary3 = state3.boundaryBefore();
                    if (boundary3 == null) {
                        return null;
                    }
                    int offset3 = boundary3.intValue();
                    return new DeleteSurroundingCommand(((int) (state3.selection & 4294967295L)) - offset3, 0);
                case 9:
                    TextEditState state4 = (TextEditState) obj;
                    Number boundary4 = state4.boundaryAfter();
                    if (boundary4 == null) {
                        return null;
                    }
                    int offset4 = boundary4.intValue();
                    return new DeleteSurroundingCommand(0, offset4 - ((int) (state4.selection & 4294967295L)));
                case 10:
                    TextEditState state5 = (TextEditState) obj;
                    Number boundary5 = state5.outerBoundaryBefore();
                    if (boundary5 == null) {
                        return null;
                    }
                    int offset5 = boundary5.intValue();
                    return new DeleteSurroundingCommand(((int) (state5.selection & 4294967295L)) - offset5, 0);
                case 11:
                    TextEditState state6 = (TextEditState) obj;
                    Number boundary6 = state6.outerBoundaryAfter();
                    if (boundary6 == null) {
                        return null;
                    }
                    int offset6 = boundary6.intValue();
                    return new DeleteSurroundingCommand(0, offset6 - ((int) (state6.selection & 4294967295L)));
                case 12:
                    List list = (List) obj;
                    Object defaultPosition = AxisPosition.DEFAULT;
                    // The list must hold a Float at index 0 and a Boolean at index 1; true selects
                    // the vertical axis.
                    Object obj2 = list.get(1);
                    obj2.getClass();
                    return new AxisPosition(((Boolean) obj2).booleanValue() ? Axis.Vertical : Axis.Horizontal, ((Float) list.get(0)).floatValue());
                case 13:
                    UpdateNotice notice = (UpdateNotice) obj;
                    return UnitValue.INSTANCE;
                case 14:
                case 16:
                    RegexMatch match = (RegexMatch) obj;
                    match.getClass();
                    String group = match.matcher.group();
                    group.getClass();
                    return group;
                case 15:
                    String tag = (String) obj;
                    tag.getClass();
                    // The tag is lowercased with the ROOT locale so that matching does not change
                    // with the device language.
                    return Boolean.valueOf(!TagFilter.EXCLUDED.contains(tag.toLowerCase(Locale.ROOT)));
                case 17:
                    DbStatement stepStatement = (DbStatement) obj;
                    stepStatement.getClass();
                    return Boolean.valueOf(stepStatement.step());
                case 18:
                    TransitionTracker tracker = (TransitionTracker) obj;
                    long previousDuration = tracker.totalDuration;
                    ReadObserver observer = tracker.readObserver;
                    if (observer != null) {
                        // The observer reads inside a tracked scope, so a later duration change
                        // calls onUpdate again.
                        observer.observe(tracker, StateFlowFactory.SHARED_CALLBACK, tracker.onUpdate);
                    }
                    long currentDuration = tracker.totalDuration;
                    // Keep an active seek consistent with a changed total duration.
                    if (previousDuration != currentDuration) {
                        SeekState seek = tracker.seekState;
                        if (seek != null) {
                            // A seek already past the new total is completed at once; otherwise it
                            // is rescaled to the new total.
                            if (seek.progress > currentDuration) {
                                tracker.completeSeek();
                            } else {
                                seek.duration = currentDuration;
                                if (seek.velocity == null) {
                                    // Without a velocity, the remaining time is the unfinished
                                    // part of the curve times the total: 0.25 left of 400 gives
                                    // 100.
                                    seek.remaining = MathUtils.roundToLong((1.0 - seek.curve.valueAt(0)) * tracker.totalDuration);
                                }
                            }
                        } else if (currentDuration != 0L) {
                            // With no seek in progress, a nonzero new duration resets seeking.
                            tracker.resetSeek();
                        }
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    DbStatement rows = (DbStatement) obj;
                    rows.getClass();
                    SetBuilder ids = new SetBuilder();
                    while (rows.step()) {
                        // Reads column 0 as an int id; the set drops duplicates.
                        ids.add(Integer.valueOf((int) rows.getLong(0)));
                    }
                    return CommonUtils.buildSet(ids);
                case 20:
                    DbConnection turnsConnection = (DbConnection) obj;
                    turnsConnection.getClass();
                    // The newest 200 turns with role 'kate', newest first.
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
                            // modelUsed and latencyMs are nullable, so they are checked before
                            // reading; other columns are read as they are.
                            String modelUsed = turnsStatement.isNull(modelUsedColumn) ? null : turnsStatement.getText(modelUsedColumn);
                            Long latencyMs = turnsStatement.isNull(latencyMsColumn) ? null : Long.valueOf(turnsStatement.getLong(latencyMsColumn));
                            int rating = (int) turnsStatement.getLong(ratingColumn);
                            long createdAt = turnsStatement.getLong(createdAtColumn);
                            arrayList3.add(new TurnRecord(turnId, conversationId, role, turnText, audioMs, modelUsed, latencyMs, rating, createdAt));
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
                    return Integer.valueOf((int) ((Vector1) obj).value);
                case 24:
                    return new Vector1(((Dimension) obj).amount);
                case 25:
                    return new Dimension(((Vector1) obj).value);
                case 26:
                    PackedOffset offset = (PackedOffset) obj;
                    // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits.
                    return new Vector2(Float.intBitsToFloat((int) (offset.packed >> 32)), Float.intBitsToFloat((int) (offset.packed & 4294967295L)));
                case 27:
                    Vector2 vector = (Vector2) obj;
                    float f = vector.x;
                    float f2 = vector.y;
                    // The y bits are masked so that sign extension cannot overwrite the x half; a
                    // negative y would otherwise set all high bits.
                    return new PackedOffset(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
                case 28:
                    PackedSize size = (PackedSize) obj;
                    return new Vector2(Float.intBitsToFloat((int) (size.packed >> 32)), Float.intBitsToFloat((int) (size.packed & 4294967295L)));
                default:
                    Vector2 vector2 = (Vector2) obj;
                    float f3 = vector2.x;
                    float f4 = vector2.y;
                    // Packs the size the same way as the offset case, with x in the high half and
                    // y in the low half.
                    return new PackedSize(((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L));
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, so callers see the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
