// Stand-in for a library operand type MultiFunction cases 12-13 reject (only the type is used).
package unnamed;

public class Operand {
}
