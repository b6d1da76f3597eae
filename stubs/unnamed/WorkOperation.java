// Stand-in for androidx.work.ExistingWorkPolicy: what enqueuing unique work does when the name is taken.
package unnamed;

public enum WorkOperation {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
