// Stand-in for kotlinx.serialization.json.Json as DispatchTask tag 13 passes it (library branch kept compiling).
package unnamed;

public class Scope {
}
