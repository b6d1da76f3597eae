// Stand-in for a library slot holding a suspend function (DispatchTask tag 17).
package unnamed;

import kotlin.jvm.functions.Function2;

public class Slot {
    public Function2 function;
}
