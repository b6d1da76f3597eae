// Stand-in for androidx.collection's ScatterSet storage (DispatchTask tag 18 walks it).
package unnamed;

public class Table {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
