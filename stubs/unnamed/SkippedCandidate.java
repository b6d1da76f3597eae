// Stand-in for the skipped-candidate subtype MultiFunction case 4 filters out.
package unnamed;

public class SkippedCandidate extends Candidate {
}
