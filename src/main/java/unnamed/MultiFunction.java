/*
 * Packs many small, unrelated one-argument lambdas into a single Function1, and the int selector
 * fixed at construction picks which body invoke runs. The bodies cover several kinds of work:
 * no-op callbacks that return Unit, unwrapping a ContextWrapper, trimming trailing whitespace,
 * summing directory sizes, formatting map entries, resolving canonical paths, and reading the
 * graph_edges and graph_nodes tables into lists. Case 18 builds a fresh instance with selector 19
 * to use as its file filter, so those two cases work as a pair. Any throwable a body raises,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;

import tech.welvaria.kate.R;

public final class MultiFunction implements Function1 {
    /**
     * Picks the branch in invoke. Any value without its own case, such as 9, 14, 26 or a negative
     * number, runs the default branch, which casts the argument to EffectState and sets applied.
     */
    public final int selector;

    public MultiFunction(int i) {
        this.selector = i;
    }

    /**
     * Each case first casts obj to the type it expects, so an argument of the wrong type throws
     * ClassCastException. In the no-op cases that cast is the only work done before Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.selector) {
                case 0:
                    SemanticsScope semantics = (SemanticsScope) obj;
                    return Unit.INSTANCE;
                case 1:
                    SemanticsScope semantics2 = (SemanticsScope) obj;
                    return Unit.INSTANCE;
                case 2:
                    Context it = (Context) obj;
                    // Calling getClass here and in later cases acts as a null check: a null
                    // argument throws NullPointerException before any other work.
                    it.getClass();
                    // Unwraps only one level. A wrapper yields its base context, which may itself
                    // be a wrapper, and a plain Context yields null.
                    if (it instanceof ContextWrapper) {
                        return ((ContextWrapper) it).getBaseContext();
                    }
                    return null;
                case 3:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 4:
                    // True for every candidate except a SkippedCandidate.
                    return Boolean.valueOf(!(((Candidate) obj) instanceof SkippedCandidate));
                case 5:
                    EventData data = (EventData) obj;
                    return Unit.INSTANCE;
                case 6:
                    ((Releasable) obj).release();
                    return Unit.INSTANCE;
                case 7:
                    ButtonScope negativeButton = (ButtonScope) obj;
                    return Unit.INSTANCE;
                case 8:
                    ButtonScope negativeButton2 = (ButtonScope) obj;
                    return Unit.INSTANCE;
                case 10:
                    SemanticsHelpers.assign((SemanticsScope) obj, 0);
                    return Unit.INSTANCE;
                case 11:
                    SemanticsScope semantics3 = (SemanticsScope) obj;
                    return Unit.INSTANCE;
                case 12:
                    Operand other = (Operand) obj;
                    other.getClass();
                    // A non-null operand always ends in ClassCastException here, and a null one
                    // ends in NullPointerException from getClass.
                    throw new ClassCastException();
                case 13:
                    Operand other2 = (Operand) obj;
                    other2.getClass();
                    throw new ClassCastException();
                case 15:
                    String it2 = (String) obj;
                    it2.getClass();
                    // drop trailing whitespace
                    int i = it2.length() - 1;
                    // Walks back from the last index to the last non-whitespace character and
                    // keeps everything up to it. For "ab  " the walk stops at index 1 and returns
                    // "ab". An empty or all-whitespace string falls out of the loop and returns
                    // the empty string.
                    if (i >= 0) {
                        while (true) {
                            int i2 = i - 1;
                            if (!CharsKt.isWhitespace(it2.charAt(i))) {
                                return it2.subSequence(0, i + 1).toString();
                            }
                            if (i2 < 0) {
                                break;
                            }
                            i = i2;
                        }
                    }
                    return "";
                case 16:
                    ButtonScope negativeButton3 = (ButtonScope) obj;
                    return Unit.INSTANCE;
                case 17:
                    ContextElement other3 = (ContextElement) obj;
                    if (other3 instanceof TargetElement) {
                        return (TargetElement) other3;
                    }
                    return null;
                case 18:
                    File it3 = (File) obj;
                    it3.getClass();
                    // Walks the tree top-down and, through the selector-19 filter, adds up the
                    // lengths of regular files only, so directories contribute nothing of their
                    // own.
                    FileTreeWalk walk = FilesKt.walk(it3, FileWalkDirection.TOP_DOWN);
                    Sequence files = SequencesKt.filter(walk, new MultiFunction(19));
                    Iterator iterator = files.iterator();
                    long j = 0;
                    while (iterator.hasNext()) {
                        j += ((File) iterator.next()).length();
                    }
                    // Two integer divisions floor the total to whole mebibytes: 3,000,000 bytes
                    // prints as 2MB, and anything under 1,048,576 bytes prints as 0MB.
                    return "   " + it3.getName() + " — " + (j / 1024 / 1024) + "MB";
                case 19:
                    File file2 = (File) obj;
                    file2.getClass();
                    return Boolean.valueOf(file2.isFile());
                case 20:
                    SkillEntity it4 = (SkillEntity) obj;
                    it4.getClass();
                    return "s" + it4.id;
                case 21:
                    TextEntry it5 = (TextEntry) obj;
                    it5.getClass();
                    return it5.text;
                case 22:
                    NamedEntry it6 = (NamedEntry) obj;
                    it6.getClass();
                    return it6.name;
                case 23:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object v = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is cast to String, so a map with non-String keys throws
                    // ClassCastException here.
                    sb.append((String) entry.getKey());
                    sb.append(" : ");
                    // Object arrays are rendered element by element, because appending them
                    // directly would print only their identity string. Primitive arrays are not
                    // Object[] and are appended as they are.
                    if (v instanceof Object[]) {
                        String arrays = Arrays.toString((Object[]) v);
                        arrays.getClass();
                        v = arrays;
                    }
                    sb.append(v);
                    return sb.toString();
                case 24:
                    ButtonScope negativeButton4 = (ButtonScope) obj;
                    return Unit.INSTANCE;
                case 25:
                    File it7 = (File) obj;
                    it7.getClass();
                    // getCanonicalFile can throw IOException, which reaches the caller through
                    // sneakyThrow.
                    String path = it7.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new CanonicalPath(path);
                case 27:
                    DbConnection it8 = (DbConnection) obj;
                    it8.getClass();
                    DbStatement statement = it8.prepare("SELECT * FROM graph_edges");
                    try {
                        // Column positions are looked up by name once, before the row loop, and
                        // reused for every row.
                        int idIndex = SharedUtils.columnIndex(statement, "id");
                        int fromIndex = SharedUtils.columnIndex(statement, "fromNode");
                        int toIndex = SharedUtils.columnIndex(statement, "toNode");
                        int relationIndex = SharedUtils.columnIndex(statement, "relation");
                        int weightIndex = SharedUtils.columnIndex(statement, "weight");
                        List<GraphEdge> result = new ArrayList<>();
                        while (statement.step()) {
                            // The weight column is read as a double and narrowed to float.
                            result.add(new GraphEdge(statement.getLong(idIndex), statement.getLong(fromIndex), statement.getLong(toIndex), statement.getText(relationIndex), (float) statement.getDouble(weightIndex)));
                        }
                        statement.close();
                        return result;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 28:
                    DbConnection it9 = (DbConnection) obj;
                    it9.getClass();
                    DbStatement statement2 = it9.prepare("SELECT * FROM graph_nodes");
                    try {
                        int nodeIdIndex = SharedUtils.columnIndex(statement2, "id");
                        int kindIndex = SharedUtils.columnIndex(statement2, "kind");
                        int labelIndex = SharedUtils.columnIndex(statement2, "label");
                        int memoryIdIndex = SharedUtils.columnIndex(statement2, "memoryId");
                        List<GraphNode> result2 = new ArrayList<>();
                        while (statement2.step()) {
                            // A SQL NULL in memoryId becomes a null Long rather than 0.
                            result2.add(new GraphNode(statement2.getLong(nodeIdIndex), statement2.getText(kindIndex), statement2.getText(labelIndex), statement2.isNull(memoryIdIndex) ? null : Long.valueOf(statement2.getLong(memoryIdIndex))));
                        }
                        statement2.close();
                        return result2;
                    } catch (Throwable th2) {
                        statement2.close();
                        throw th2;
                    }
                default:
                    EffectState $this$SideEffect = (EffectState) obj;
                    $this$SideEffect.getClass();
                    $this$SideEffect.applied = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Sends every throwable through sneakyThrow, so checked exceptions such as IOException
            // leave invoke even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is and
        // no return value is ever produced.
        throw (T) thrown;
    }
}
