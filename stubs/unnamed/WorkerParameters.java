// Stand-in for androidx.work.WorkerParameters.
package unnamed;

public final class WorkerParameters {
}
