/*
 * Holds a replaceable Options value alongside a dispatcher fixed to Dispatchers.DEFAULT at
 * construction.
 */
package unnamed;

public final class OptionsHolder {

    public final Dispatcher dispatcher;
    public Options options;

    public OptionsHolder(Options options) {
        Dispatcher defaultDispatcher = Dispatchers.DEFAULT;
        this.options = options;
        this.dispatcher = defaultDispatcher;
    }
}
