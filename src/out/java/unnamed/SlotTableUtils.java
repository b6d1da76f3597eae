/*
 * Helpers for a slot table: a null check on a composition handle, a binary search over anchors
 * ordered by location, and accessors for packed ints in a group array that uses five ints per
 * group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final CompositionHandle checkComposition(CompositionHandle composition) {
        // The parameter already has type CompositionHandle, so the instanceof test fails only for
        // null, which is reported before aborting.
        CompositionHandle checked = composition instanceof CompositionHandle ? composition : null;
        if(checked != null) {
            return checked;
        }
        CompositionErrors.reportError("Inconsistent composition");
        Failures.abort();
        return null;
    }

    public static final int findInsertIndex(ArrayList anchors, int location, int effectiveSize) {
        int index = SlotTableUtils.binarySearch(anchors, location, effectiveSize);
        if(index >= 0) {
            return index;
        }
        // A miss decodes the insertion point: anchors at 2, 5 and 9 with location 6 give -3 from
        // the search, then 2.
        return -(index + 1);
    }

    public static final int binarySearch(ArrayList anchors, int location, int effectiveSize) {
        int high = anchors.size() - 1;
        int low = 0;
        while(low <= high) {
            // Addition binds before >>>, so this is (low + high) halved with an unsigned shift.
            int mid = low + high >>> 1;
            int anchorLocation = ((SlotAnchor)anchors.get(mid)).location;
            // Negative locations count back from the end.
            if(anchorLocation < 0) {
                anchorLocation += effectiveSize;
            }
            int comparison = RuntimeChecks.compare(anchorLocation, location);
            if(comparison < 0) {
                low = mid + 1;
                continue;
            }
            if(comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    public static final int groupSize(int[] groups, int group) {
        return Integer.bitCount(groups[group * 5 + 1] >> 28) + groups[group * 5 + 4];
    }

    public static final void setNodeField(int[] groups, int group, int value) {
        // value must fit in 26 bits, since it is ORed in without masking.
        int slot = group * 5 + 1;
        // Keeps the upper 6 flag bits and replaces the lower 26 bits.
        groups[slot] = value | groups[slot] & 0xfc000000;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
