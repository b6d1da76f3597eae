/*
 * Bundles an integer tag with two untyped operands into one Supplier, so a single class can stand
 * for many small deferred actions. get() switches on the tag, casts target and argument to the
 * types that branch expects, does the work and returns Unit; the schema branch instead returns a
 * name-to-index map. Each tag must be paired with operands of the matching types, because a
 * mismatch shows up only as a ClassCastException when get() runs. Any tag without its own case
 * falls to the default branch. Apart from the three final fields, no state is kept between calls.
 */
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

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask implements Supplier {
    /**
     * Selects the branch in get(); the meaning of target and argument depends entirely on this
     * value.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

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
                Ref.ObjectRef h = (Ref.ObjectRef) target;
                // The supplier is invoked now, and its result is stored into the shared holder
                // rather than returned.
                h.element = ((Supplier) argument).get();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Publisher) target).publish(argument);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineHost host = (CoroutineHost) target;
                long limit = (long) argument;
                // launch returns at once, so get() finishes without waiting for the task that
                // receives the limit.
                HostTask task = new HostTask(1, limit, null, host);
                BuildersKt.launch(CoroutineScopes.scopeOf(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 callback = (Function1) target;
                MutableValue ref = (MutableValue) argument;
                // The callback sees the old value before it is reset to an empty string; swapping
                // these two lines would pass it the empty string.
                callback.invoke(ref.getValue());
                ref.setValue("");
                return Unit.INSTANCE;
            }
            case 13: {
                Schema s = (Schema) target;
                Scope sc = (Scope) argument;
                Map<String, Integer> out = new LinkedHashMap<>();
                // Runs before any element of the schema is read.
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

                    // An element contributes names only when exactly one of its items is a Labels;
                    // if it has zero, or two or more, it is skipped.
                    Labels labelsAnn = (Labels) (annotations.size() == 1 ? annotations.get(0) : null);
                    if (labelsAnn == null) continue;
                    String[] names = labelsAnn.names();
                    if (names == null) continue;
                    for (String name : names) {
                        String kindLabel = Intrinsics.areEqual(s.kindOf(), Kinds.ENUM) ? "enum value" : "property";
                        // A clash with a name already taken throws, naming both elements. For
                        // example, if element 0 and element 2 both list "a", the message names
                        // nameAt(2) and then nameAt(0). Listing the same name twice within one
                        // element also throws.
                        if (out.containsKey(name)) {
                            int foundKey = ((Number) MapsKt.getValue(out, name)).intValue();
                            throw new DuplicateNameException(
                                    "The suggested name '" + name + "' for " + kindLabel + " " +
                                            s.nameAt(i) + " is already one of the names for " + kindLabel + " " +
                                            s.nameAt(foundKey) + " in " + s);
                        } else {
                            // LinkedHashMap keeps names in the order they were first met, walking
                            // elements by index.
                            out.put(name, i);
                        }
                    }
                }
                // When no element has usable names, the shared empty map is returned in place of
                // the new one.
                if (out.isEmpty()) return MapsKt.emptyMap();
                return out;
            }
            case 17: {
                Slot slot = (Slot) target;
                slot.function = (Function2) argument;
                return Unit.INSTANCE;
            }
            case 18: {
                Table table = (Table) target;
                Sink sink = (Sink) argument;
                Object[] elements = table.elements;
                long[] metadata = table.metadata;
                // The last group index is metadata.length - 2, so a metadata array shorter than
                // two words visits nothing.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int idx = 0;
                    // each metadata word holds 8 control bytes; a byte below 0x80 marks a filled slot
                    while (true) {
                        long value = metadata[idx];
                        long mask = value;
                        long flipped = (~mask << 7) & mask & 0x8080808080808080L;
                        boolean allEmpty = flipped == -9187201950435737472L;
                        // When the masked word equals the constant, the whole word is skipped
                        // without looking at its bytes.
                        if (!allEmpty) {
                            int distance = idx - last;
                            // distance is never positive. For idx < last, ~distance >= 0 and the
                            // shift is 0, so bound is 8. At idx == last, ~0 >>> 31 gives 1, so
                            // bound is 7.
                            int shift = ~distance >>> 31;
                            int bound = 8 - shift;
                            int slotIdx = 0;
                            while (slotIdx < bound) {
                                long blank = 255 & mask;
                                if (blank < 128L) {
                                    // Each word covers 8 elements, so byte slotIdx of word idx
                                    // maps to elements[idx * 8 + slotIdx].
                                    Object item = elements[(idx << 3) + slotIdx];
                                    sink.accept(item);
                                }
                                mask = mask >> 8;
                                slotIdx = slotIdx + 1;
                            }
                            // A bound below 8 only happens on the last word, so the loop ends
                            // there.
                            if (bound != 8) break;
                        }
                        if (idx == last) break;
                        idx = idx + 1;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                File file = (File) target;
                MutableValue output = (MutableValue) argument;
                if (file != null) {
                    // The result of delete is ignored; the value is cleared even if deletion fails
                    // or the file is null.
                    file.delete();
                }
                output.setValue("");
                return Unit.INSTANCE;
            }
            case 21: {
                List list = (List) target;
                CoroutineHost host = (CoroutineHost) argument;
                for (ModelSpec element : (Iterable<ModelSpec>) list) {
                    // Specs are registered one by one in list order.
                    host.register(element);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Context ctx = (Context) target;
                TextClassification tc = (TextClassification) argument;
                int requestCode = 0;
                String t = tc.getText();
                // The request code is the text's hash, or 0 when there is no text.
                if (t != null) requestCode = t.hashCode();
                PendingIntent pendingIntent = PendingIntent.getActivity(ctx, requestCode,
                        tc.getIntent(), 201326592);
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        // On API 34 and above, a cancelled intent is only logged. On older
                        // versions the cancellation is rethrown unchecked to the caller.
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
            default: {
                CoroutineHost host = (CoroutineHost) target;
                MutableValue mv = (MutableValue) argument;
                String v = (String) mv.getValue();
                // These calls throw NullPointerException if the host or the value is null, before
                // anything is emitted.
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
        // This never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
