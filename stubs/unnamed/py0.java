// Stand-in for Flogger's LogSite.INVALID (R8 name py0): the placeholder site with no class, method, line or file.
package unnamed;

public final class py0 extends LogSite {
    @Override
    public String getClassName() {
        return "<unknown class>";
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public int getLineNumber() {
        return 0;
    }

    @Override
    public String getMethodName() {
        return "<unknown method>";
    }
}
