// Stand-in for the atomic counter DispatchTask tag 16 reads.
package unnamed;

public class Counter extends java.util.concurrent.atomic.AtomicInteger {
}
