// Stand-in for androidx.work's NetworkRequestCompat: an optional platform NetworkRequest for the network constraint.
package unnamed;

public final class ContentTriggers {
    public ContentTriggers(Object networkRequest) {
    }
}
