// Stand-in for Compose's SemanticsPropertyReceiver: MultiFunction's library cases only cast to it.
package unnamed;

public class SemanticsScope {
}
