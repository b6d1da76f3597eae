// Stand-in for androidx.work.ExistingWorkPolicy: KEEP, the one policy the app uses.
package unnamed;

public enum WorkOperation {
    KEEP
}
