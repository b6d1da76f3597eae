// Stand-in for a library candidate type MultiFunction case 4 tests (only the type is used).
package unnamed;

public class Candidate {
}
