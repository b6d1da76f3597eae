package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

/**
 * Single Supplier whose behaviour is chosen by tag; target and argument are cast per case, so a
 * tag paired with the wrong object types fails with ClassCastException at get() time, not at
 * construction.
 */
public final class DispatchTask implements Supplier {
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * Fixed to tag 15, the registry listener removal case; the boolean is ignored and only
     * separates this overload from the general one.
     */
    public DispatchTask(Registry registry, Listener listener, boolean unused) {
        this.tag = 15;
        this.target = registry;
        this.argument = listener;
    }

    public DispatchTask(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (tag) {
            case 0: {
                Holder h = (Holder) target;
                h.value = ((Supplier) argument).get();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Publisher) target).publish(argument);
                return Unit.INSTANCE;
            }
            case 2: {
                ContentLayout cl = (ContentLayout) target;
                LayoutScope scope = (LayoutScope) argument;
                cl.measured = cl.measurer.measure(scope.data.get(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 3: {
                ReceiverHolder holder = (ReceiverHolder) target;
                ReceiverCallback cb = (ReceiverCallback) argument;
                ReceiverTracker tracker = holder.tracker;
                // Removal and the emptiness check share the tracker lock so a concurrent add
                // cannot slip in between the two.
                synchronized (tracker.lock) {
                    // The receiver is unregistered only when this callback was present and was the
                    // last one; removing a callback that was never added leaves the receiver
                    // registered.
                    if (tracker.receivers.remove(cb)) {
                        if (tracker.receivers.isEmpty()) {
                            WorkLogger.get().log(LogTags.TAG,
                                    tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                            tracker.context.unregisterReceiver(tracker.receiver);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                State left = (State) target;
                MutableValue ref = (MutableValue) argument;
                // The stored value is replaced only when either the range or the second field
                // differs, so equal states cause no write.
                if (!TextRangeUtils.sameRange(left.first, ((State) ref.getValue()).first) ||
                        !Equality.equal(left.second, ((State) ref.getValue()).second)) {
                    ref.setValue(target);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SessionTask task = (SessionTask) target;
                UUID sessionId = (UUID) argument;
                ParentJob job = task.job;
                BuildTask bt = new BuildTask(1, task, sessionId);
                Command cmd = new Command(25, bt);
                job.dispatch(cmd);
                // Cancellation runs after the dispatch call returns.
                Tasks.cancel(task.key, task.job, task.store);
                return Unit.INSTANCE;
            }
            case 6: {
                SlotSearch searcher = (SlotSearch) target;
                Object key = argument;
                Object result = null;
                SlotTable slotTable = searcher.slots;

                Groups groups = slotTable.groups;
                GroupCursor cursor = groups.openCursor();
                try {
                    int idx = 0;
                    int n = groups.size;
                    // looks for the key first at the group's node, then in its data slots
                    answer: while (idx < n) {
                        if (cursor.isNode(idx)) {
                            Object slotVal = cursor.get(idx);
                            boolean found = slotVal == key;
                            if (!found) {
                                Wrapper w = null;
                                if (slotVal instanceof Wrapper) {
                                    w = (Wrapper) slotVal;
                                }
                                Object unwrapped = (w != null) ? w.source : null;
                                found = unwrapped == key;
                            }
                            if (found) {
                                result = new Found(idx, null);
                                break answer;
                            }
                        }

                        int[] groupsArr = cursor.groups;
                        int g = idx;
                        int dataIndex = GroupUtils.dataIndex(groupsArr, g);
                        int nextIdx = g + 1;
                        int next;
                        // The data range for a group ends at the next group's data start, field 4
                        // of a 5-int record, or at dataSize for the last group.
                        if (nextIdx < cursor.count) {
                            next = groupsArr[nextIdx * 5 + 4];
                        } else {
                            next = cursor.dataSize;
                        }
                        int dataEnd = next;
                        int count = dataEnd - dataIndex;
                        int j = 0;
                        boolean advance = true;
                        while (j < count) {
                            Object nodeVal = cursor.getNode(idx, j);
                            boolean matches = nodeVal == key;
                            if (!matches) {
                                Wrapper w = null;
                                if (nodeVal instanceof Wrapper) {
                                    w = (Wrapper) nodeVal;
                                }
                                Object unwrapped = (w != null) ? w.source : null;
                                matches = unwrapped == key;
                            }
                            if (matches) {
                                result = new Found(idx, j);
                                advance = false;
                                break;
                            }
                            j = j + 1;
                        }
                        if (!advance) {
                            break answer;
                        }
                        idx = nextIdx;
                        continue;
                    }
                } finally {
                    // The cursor is closed even when a lookup throws; a second cursor is opened
                    // only when a match was found.
                    cursor.close();
                }

                List keys;
                if (result != null) {
                    GroupCursor keyCursor = groups.openCursor();
                    ArrayList collected;
                    try {
                        collected = Tools.collect(keyCursor, ((Found) result).group, ((Found) result).slot);
                    } finally {
                        keyCursor.close();
                    }
                    keys = CollectionsUtils.merge(collected, slotTable.getFilters());
                } else {
                    // No match gives an empty key list but still reports the table anchor.
                    keys = Sentinels.EMPTY_LIST;
                }
                int anchor = slotTable.anchor;
                return new SlotResult(keys, anchor);
            }
            case 7: {
                CoroutineHost host = (CoroutineHost) target;
                long limit = (long) argument;
                HostTask task = new HostTask(1, limit, null, host);
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(host), null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 8: {
                Converter c = (Converter) target;
                Input input = (Input) ((Supplier) argument).get();
                long packed = Tools.pack(c.convert(input));
                return new LongValue(packed);
            }
            case 9: {
                Dispatcher dispatcher = (Dispatcher) target;
                Event e = (Event) argument;
                dispatcher.callback.invoke(e);
                return Unit.INSTANCE;
            }
            case 10: {
                Registrar reg = (Registrar) target;
                Listener listener = (Listener) argument;
                reg.remove(listener, false);
                return Unit.INSTANCE;
            }
            case 11: {
                Holder holder = (Holder) target;
                Source source = (Source) argument;
                holder.value = CoroutineLauncher.async(source, Defaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 callback = (Function1) target;
                MutableValue ref = (MutableValue) argument;
                callback.invoke(ref.getValue());
                // The stored value is reset after the callback receives it.
                ref.setValue("");
                return Unit.INSTANCE;
            }
            case 13: {
                Schema s = (Schema) target;
                Scope sc = (Scope) argument;
                Map<String, Integer> out = new LinkedHashMap<>();
                Checks.check(sc, s);
                int n = s.size();
                int idx = 0;
                while (idx < n) {
                    int i = idx;
                    idx = idx + 1;

                    Iterable<Object> itemsIter = s.getItems(i);
                    List<Object> annotations = new ArrayList<>();
                    for (Object item : itemsIter) {
                        if (item instanceof Labels) annotations.add(item);
                    }

                    // A Labels annotation is used only when exactly one is present on the item;
                    // zero or several are ignored.
                    Labels labelsAnn = (Labels) (annotations.size() == 1 ? annotations.get(0) : null);
                    if (labelsAnn == null) continue;
                    String[] names = labelsAnn.names();
                    if (names == null) continue;
                    for (String name : names) {
                        String kindLabel = Equality.equal(s.kindOf(), Kinds.ENUM) ? "enum value" : "property";
                        // A name already mapped to an earlier index fails the whole call and
                        // reports both element names.
                        if (out.containsKey(name)) {
                            int foundKey = ((Number) Maps.getValue(name, out)).intValue();
                            throw new DuplicateNameException(
                                    "The suggested name '" + name + "' for " + kindLabel + " " +
                                            s.nameAt(i) + " is already one of the names for " + kindLabel + " " +
                                            s.nameAt(foundKey) + " in " + s);
                        } else {
                            out.put(name, i);
                        }
                    }
                }
                // No names gives the shared empty map instead of the new LinkedHashMap.
                if (out.isEmpty()) return EmptyMaps.EMPTY;
                return out;
            }
            case 14: {
                Origin origin = (Origin) target;
                Target t = (Target) argument;
                return new Result(origin, EmptyMaps.EMPTY, t);
            }
            case 15: {
                Registry reg = (Registry) target;
                Listener key = (Listener) argument;
                // Forces a NullPointerException for a null listener before the lock is taken.
                key.getClass();
                synchronized (reg.lock) {
                    StateCell flow = reg.flow;
                    Iterable<Listener> v = (Iterable<Listener>) flow.getValue();
                    List<Listener> after = new ArrayList<>();
                    for (Listener x : v) {
                        // Only listeners before the first equal entry are kept; the match and
                        // every entry after it are dropped from the new list.
                        if (Equality.equal(x, key)) break;
                        after.add(x);
                    }
                    flow.update(null, after);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Pending pending = (Pending) target;
                Callback callback = (Callback) argument;
                int v = ((Counter) pending.counter).get();
                // The callback runs only when the counter reads exactly zero at this moment.
                if (v == 0) {
                    callback.run();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Slot slot = (Slot) target;
                slot.function = (SuspendFunction2) argument;
                return Unit.INSTANCE;
            }
            case 18: {
                Table table = (Table) target;
                Sink sink = (Sink) argument;
                Object[] elements = table.elements;
                long[] metadata = table.metadata;
                // The scan runs over metadata words 0 through length - 2; with fewer than two
                // words nothing is visited.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int idx = 0;
                    // each metadata word holds 8 control bytes; a byte below 0x80 marks a filled slot
                    while (true) {
                        long value = metadata[idx];
                        long mask = value;
                        // For each byte this keeps the high bit only when the byte's high bit is
                        // set and bit 6 is clear, so 0x80 bytes survive and 0xFE or 0xFF bytes do
                        // not.
                        long flipped = (~mask << 7) & mask & 0x8080808080808080L;
                        // The constant is 0x8080808080808080 as a signed long, so this holds only
                        // when all eight bytes in the word produce that pattern and the whole
                        // group is skipped.
                        boolean allEmpty = flipped == -9187201950435737472L;
                        if (!allEmpty) {
                            // distance is negative for every word before the last one, which makes
                            // shift 1 and bound 7; only at idx == last does shift become 0 and
                            // bound 8.
                            int distance = idx - last;
                            int shift = ~distance >>> 31;
                            int bound = 8 - shift;
                            int slotIdx = 0;
                            while (slotIdx < bound) {
                                long blank = 255 & mask;
                                if (blank < 128L) {
                                    // Slot index is word index times 8 plus byte position, because
                                    // each metadata word covers eight consecutive element slots.
                                    Object item = elements[(idx << 3) + slotIdx];
                                    sink.accept(item);
                                }
                                // Arithmetic shift moves the next control byte into the low 8
                                // bits; only the low byte is read, so sign-extended high bits do
                                // not matter.
                                mask = mask >> 8;
                                slotIdx = slotIdx + 1;
                            }
                            // A word that is not all-empty and has bound 7 ends the scan here,
                            // before idx reaches last.
                            if (bound != 8) break;
                        }
                        if (idx == last) break;
                        idx = idx + 1;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PatternWrapper wrapper = (PatternWrapper) target;
                String seq = (String) argument;
                Matcher matcher = wrapper.pattern.matcher(seq);
                matcher.getClass();
                int offset = 0;
                return MatchUtils.find(matcher, offset, seq);
            }
            case 20: {
                File file = (File) target;
                MutableValue output = (MutableValue) argument;
                // A null file skips deletion, but the output is cleared either way.
                if (file != null) {
                    file.delete();
                }
                output.setValue("");
                return Unit.INSTANCE;
            }
            case 21: {
                List list = (List) target;
                CoroutineHost host = (CoroutineHost) argument;
                for (HostEntry element : (Iterable<HostEntry>) list) {
                    host.register(element);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                NetworkKey key = (NetworkKey) target;
                ConnectivityManager cm = (ConnectivityManager) argument;
                // The map change, callback unregistration and field resets happen under one lock,
                // so any path using the same lock sees either the shared callback fully registered
                // or all fields cleared.
                synchronized (NetworkCallbacks.lock) {
                    Map m = NetworkCallbacks.requests;
                    m.remove(key);
                    if (m.isEmpty()) {
                        WorkLogger.get().log(ConstraintTags.TAG,
                                "NetworkRequestConstraintController unregister shared callback");
                        // The shared callback is unregistered only after the last request key is
                        // removed.
                        cm.unregisterNetworkCallback(NetworkCallbacks.callback);
                        NetworkCallbacks.connectivity = null;
                        NetworkCallbacks.network = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Context ctx = (Context) target;
                TextClassification tc = (TextClassification) argument;
                int requestCode = 0;
                String t = tc.getText();
                // The request code comes from the text hash, so different texts get separate
                // PendingIntents; a null text uses 0.
                if (t != null) requestCode = t.hashCode();
                // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
                PendingIntent pendingIntent = PendingIntent.getActivity(ctx, requestCode,
                        tc.getIntent(), 201326592);
                // On API 34 and later the send uses explicit ActivityOptions, and a cancelled
                // intent is only logged; on older versions the cancellation is rethrown unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(Options.wrap(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification",
                                "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CoroutineScope s = (CoroutineScope) target;
                Function1 suspendFn = (Function1) argument;
                LaunchBlock block = new LaunchBlock(suspendFn, null, 15);
                // UNDISPATCHED starts the block at once on the calling thread until its first
                // suspension.
                CoroutineLauncher.launch(s, null, CoroutineStart.UNDISPATCHED, block, 1);
                return Unit.INSTANCE;
            }
            case 25: {
                SelectionField field = (SelectionField) target;
                MutableValue mv = (MutableValue) argument;
                long required = ((SizeValue) mv.getValue()).packedValue;
                // Default result returned on every early exit; the same packed value is returned
                // when there is no cursor, no text, no layout or the distance check fails.
                long out = 9205357640488583168L;
                PackedVector current = field.getCursorPos();
                if (current != null) {
                    long current1 = current.value;
                    AnnotatedText text = field.getAnnotatedOrNull();
                    if (text != null && text.text.length() != 0) {
                        Handle state = (Handle) field.layoutState.getValue();
                        // A null layout state maps to -1 and returns the default; modes 1 and 2
                        // take the high 32 bits of the selection and mode 3 the low 32 bits.
                        int mode = state == null ? -1 : gc2.$SwitchMap$unnamed$tg0[state.ordinal()];
                        if (mode == -1) {
                            return new PackedVector(out);
                        }
                        long token;
                        if (mode == 1 || mode == 2) {
                            token = field.getSelection().packedRange >> 32;
                        } else if (mode == 3) {
                            long raw = field.getSelection().packedRange;
                            token = raw & 0xFFFFFFFFL;
                        } else {
                            // Any other mode is treated as impossible; the null return only
                            // satisfies the compiler.
                            Unreachable.fail();
                            return null;
                        }
                        int anchor = (int) token;
                        Layout layout = field.layout;
                        if (layout == null) return new PackedVector(out);
                        Measure measure = layout.getMeasure();
                        if (measure == null || field.layout == null) return new PackedVector(out);
                        AnnotatedText annotated = field.layout.source.text;
                        if (annotated == null) return new PackedVector(out);

                        // The mapped offset is clamped to [0, text length] so lineOf gets a valid
                        // position even when the mapping returns an out-of-range value.
                        int offset = MathUtils.clampIndex(field.offsetMapping.mapOffset(anchor), 0,
                                annotated.text.length());
                        // The high 32 bits of the measured value are read as the float bits of the
                        // y coordinate.
                        int combined = (int) (measure.get(current1) >> 32);
                        float y = Float.intBitsToFloat(combined);

                        Scale scale = measure.scale;
                        Lines lines = scale.lines;
                        int l = lines.lineOf(offset);
                        float top = scale.top(l);
                        float bottom = scale.bottom(l);
                        float minY = Math.min(top, bottom);
                        float maxY = Math.max(top, bottom);
                        float clampedY = MathUtils.clamp(y, minY, maxY);

                        // A required size of zero always computes a position; otherwise y must be
                        // within half the high-word value of its clamped line position.
                        boolean shouldCompute = SizeValue.areEqual(required, 0L);
                        if (!shouldCompute) {
                            int reqHigh16 = (int) (required >> 32);
                            float diff = Math.abs(y - clampedY);
                            // Integer division happens before the float conversion, so a high word
                            // of 7 gives 3.0, not 3.5.
                            float half = (float) (reqHigh16 / 2);
                            if (diff > half) {
                                shouldCompute = false;
                            } else {
                                shouldCompute = true;
                            }
                        }
                        if (!shouldCompute) return new PackedVector(out);

                        float startX = lines.start(l);
                        float endX = lines.end(l);
                        float len = endX - startX;
                        float centerX = (len / 2.0f) + startX;

                        // Result layout: clamped y in the high 32 bits and the line's horizontal
                        // center in the low 32 bits; e.g. a line from 10 to 30 gives centerX 20.
                        long packedX = (long) Float.floatToRawIntBits(centerX) & 0xFFFFFFFFL;
                        long packedY = ((long) Float.floatToRawIntBits(clampedY)) << 32;
                        out = packedY | packedX;
                        return new PackedVector(out);
                    }
                }
                return new PackedVector(out);
            }
            default: {
                CoroutineHost host = (CoroutineHost) target;
                MutableValue mv = (MutableValue) argument;
                String v = (String) mv.getValue();
                // Both checks fail fast on null before anything is emitted.
                host.getClass();
                v.getClass();
                host.sink.emit(v);
                return Unit.INSTANCE;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
