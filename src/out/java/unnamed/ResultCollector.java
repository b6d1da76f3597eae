/*
 * Continuation for a collector's collect. On resume it stores the result, sets label's top bit,
 * and re-enters collect with itself instead of a new continuation.
 */
package unnamed;

public final class ResultCollector extends Continuation2 {
    public Object result;
    public int label;
    public final Collector outer;

    public ResultCollector(Collector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.collect(null, this);
    }
}
