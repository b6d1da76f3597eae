// Stand-in for WorkManager's network-request key (DispatchTask tag 22, a library branch kept compiling).
package unnamed;

public class NetworkKey {
}
