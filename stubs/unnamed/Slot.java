// Stand-in for a library slot holding a suspend function (DispatchTask tag 17).
package unnamed;

public class Slot {
    public SuspendFunction2 function;
}
