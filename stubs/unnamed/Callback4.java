// Stand-in for kotlin's Function4 under the name navigation content lambdas use.
package unnamed;

public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
