/*
 * A function reference used as a two-argument factory. Given a segment id as a Number and the
 * previous SemaphoreSegment, it builds a new SemaphoreSegment with 0 as the third argument.
 * CREATE_SEGMENT is a shared instance of it.
 */
package unnamed;

public final class SegmentCreatorFunction extends FunctionAdapter implements SuspendFunction2 {
    public static final SegmentCreatorFunction CREATE_SEGMENT = new SegmentCreatorFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreatorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
