/*
 * Builds a callback that keeps, for each integer index, the largest Dp reported so far in a shared
 * map. Callers give each instance one index and a mode. When a measured Dp arrives, invoke reads
 * the stored value for that index, treats an absent entry as 0, and writes the new value only if
 * it is strictly larger. The mode chooses whether the map is cast to a SnapshotStateMap (0 to 4)
 * or used as a plain Map (any other value), but the comparison and update are the same in every
 * branch.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.unit.Dp;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Records the largest Dp reported for the given index.
public final class DpMaxUpdater implements Function1 {
    /**
     * Only affects which branch runs. Values 0 to 4 require sizes to really be a SnapshotStateMap,
     * or the cast throws ClassCastException.
     */
    public final int mode;
    /**
     * The map is shared with the other code that reads the recorded sizes. It is keyed by boxed
     * Integer index and holds Dp values.
     */
    public final Map sizes;
    public final int index;

    public DpMaxUpdater(Map sizes, int index, int mode) {
        this.mode = mode;
        this.sizes = sizes;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // The argument must be a Dp. Anything else throws ClassCastException before any branch
        // runs.
        Dp dp = (Dp) value;
        switch (mode) {
        case 0:
            {
                int index = this.index;
                Integer key = index;
                // Writes to a SnapshotStateMap are tracked by Compose snapshots, so readers of
                // this entry can be invalidated when it grows.
                SnapshotStateMap sizes = (SnapshotStateMap) this.sizes;
                Dp current = (Dp) sizes.get(key);
                // A missing entry counts as 0, so the first report is stored only if it is
                // positive. With 40 stored, a report of 48 replaces it, while a report of 40 or 32
                // leaves the map untouched and triggers no state write.
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        case 1:
            {
                int index = this.index;
                Integer key = index;
                SnapshotStateMap sizes = (SnapshotStateMap) this.sizes;
                Dp current = (Dp) sizes.get(key);
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        case 2:
            {
                int index = this.index;
                Integer key = index;
                SnapshotStateMap sizes = (SnapshotStateMap) this.sizes;
                Dp current = (Dp) sizes.get(key);
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        case 3:
            {
                int index = this.index;
                Integer key = index;
                SnapshotStateMap sizes = (SnapshotStateMap) this.sizes;
                Dp current = (Dp) sizes.get(key);
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        case 4:
            {
                int index = this.index;
                Integer key = index;
                SnapshotStateMap sizes = (SnapshotStateMap) this.sizes;
                Dp current = (Dp) sizes.get(key);
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        // The fallback uses the map through the plain Map interface. Any map type is accepted
        // here, with the same largest-value rule.
        default:
            {
                int index = this.index;
                Integer key = index;
                Map sizes = this.sizes;
                Dp current = (Dp) sizes.get(key);
                if (Float.compare(current != null ? current.getValue() : 0f, dp.getValue()) < 0) {
                    sizes.put(index, dp);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
