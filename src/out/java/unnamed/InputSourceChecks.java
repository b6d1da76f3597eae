/*
 * Holds a default filter taken from FilterDefaults.standard, plus a check over a
 * MotionEventBatch's pointer changes.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecks {

    public static final ErrorHelper defaultFilter = FilterDefaults.standard;

    // True when every pointer has type 2, or the event comes from a mouse (8194) or touchpad (1048584) source.
    public static final boolean hasOnlyPointerSources(MotionEventBatch batch) {
        // The scan stops at the first change whose type is not 2, and the source test then decides
        // for the whole batch. An empty change list returns true.
        List list = batch.changes;
        int size = list.size();
        int index = 0;
        while (index < size) {
            if (((PointerItem) list.get(index)).type == 2) {
                index++;
                continue;
            }
            InputEvent inputEvent = batch.motionEvent();
            // A null motionEvent fails both source tests, giving false.
            if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                InputEvent touchpadEvent = batch.motionEvent();
                if (touchpadEvent == null || !touchpadEvent.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }
}
