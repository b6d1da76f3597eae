/*
 * Builds thirty shared objects once, in the static initializer, and keeps them in final static
 * fields. Twenty are sk0 instances, each made from a leading 29 and a pair of xn or nu1 with q81
 * or ou1 objects. Ten are qu1 instances: nine made from a new nu1 and a q81 or ou1 object, and one
 * from pu1.d and lw.f. Two more sk0 instances are constructed without being stored. decodeOrFalse
 * turns a null input, or a null decoded result, into Boolean.FALSE.
 */
package unnamed;

/**
 * Shared {@code sk0} and {@code qu1} instances built once when the class loads.
 */
public abstract class PrimitiveCodecs {
    public static final sk0 boolCodec;
    public static final sk0 byteCodec;
    public static final sk0 charCodec;
    public static final sk0 shortCodec;
    public static final sk0 intCodec;
    public static final sk0 longCodec;
    public static final sk0 floatCodec;
    public static final sk0 doubleCodec;
    public static final sk0 stringCodec;
    public static final sk0 bytesCodec;
    public static final sk0 listCodec;
    public static final sk0 mapCodec;
    public static final sk0 setCodec;
    public static final sk0 optionalCodec;
    public static final sk0 enumCodec;
    public static final qu1 objectCodec;
    public static final qu1 colorCodec;
    public static final qu1 pointCodec;
    public static final qu1 rectCodec;
    public static final sk0 recordCodec;
    public static final sk0 arrayCodec;
    public static final qu1 nestedCodec;
    public static final qu1 tupleCodec;
    public static final qu1 pairCodec;
    public static final sk0 dateCodec;
    public static final sk0 uuidCodec;
    public static final sk0 urlCodec;
    public static final qu1 intervalCodec;
    public static final qu1 spacingCodec;
    public static final qu1 styleCodec;

    static {
        // built but not kept
        new sk0(29, new xn(21), new q81(15));
        // Each sk0 here gets the same leading argument 29; only the two objects after it differ.
        boolCodec = new sk0(29, new xn(28), new q81(27));
        byteCodec = new sk0(29, new nu1(10), new ou1(9));
        charCodec = new sk0(29, new nu1(17), new ou1(11));
        shortCodec = new sk0(29, new nu1(19), new ou1(12));
        intCodec = new sk0(29, new xn(26), new q81(24));
        longCodec = new sk0(29, new nu1(7), new ou1(5));
        floatCodec = new sk0(29, new nu1(18), new ou1(13));
        doubleCodec = new sk0(29, new nu1(20), new ou1(14));
        stringCodec = new sk0(29, new nu1(21), new q81(14));
        bytesCodec = new sk0(29, new xn(22), new q81(16));
        listCodec = new sk0(29, new xn(23), new q81(17));
        mapCodec = new sk0(29, new xn(24), new q81(18));
        setCodec = new sk0(29, new xn(25), new q81(19));
        optionalCodec = new sk0(29, new xn(27), new q81(20));
        // built but not kept
        new sk0(29, new xn(29), new q81(21));
        enumCodec = new sk0(29, new nu1(0), new q81(22));
        // objectCodec is the only one built from existing objects, pu1.d and lw.f, rather than
        // newly constructed ones.
        lw fallback = lw.f;
        objectCodec = new qu1(pu1.d, fallback);
        colorCodec = new qu1(new nu1(1), new q81(23));
        pointCodec = new qu1(new nu1(2), new q81(25));
        rectCodec = new qu1(new nu1(3), new q81(26));
        recordCodec = new sk0(29, new nu1(4), new q81(28));
        arrayCodec = new sk0(29, new nu1(5), new q81(29));
        nestedCodec = new qu1(new nu1(6), new ou1(0));
        tupleCodec = new qu1(new nu1(8), new ou1(1));
        pairCodec = new qu1(new nu1(9), new ou1(2));
        dateCodec = new sk0(29, new nu1(11), new ou1(3));
        uuidCodec = new sk0(29, new nu1(12), new ou1(4));
        urlCodec = new sk0(29, new nu1(13), new ou1(6));
        intervalCodec = new qu1(new nu1(14), new ou1(7));
        spacingCodec = new qu1(new nu1(15), new ou1(8));
        styleCodec = new qu1(new nu1(16), new ou1(10));
    }

    /**
     * Returns decoder.l(lazyProperties, result) unless that is null, and a null result skips the
     * decoder. For example, a null result gives FALSE without calling l, and a decoder that
     * returns null also gives FALSE, so a caller cannot tell either case apart from a decoded
     * FALSE.
     */
    public static final Object decodeOrFalse(Object result, mu1 decoder, st1 lazyProperties) {
        if (result != null) {
            Object decodedResult = decoder.l(lazyProperties, result);
            if (decodedResult != null) {
                return decodedResult;
            }
        }
        return Boolean.FALSE;
    }
}
