package unnamed;

public abstract class LogSite {
    /**
     * Shared site for callers with no real location; its getFileName returns null, so toString
     * leaves the file out.
     */
    public static final LogSite ALL_SITES_PLACEHOLDER = new LogSite() {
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
    };

    public abstract String getClassName();

    public abstract String getFileName();

    public abstract int getLineNumber();

    public abstract String getMethodName();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogSite{ class=");
        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLineNumber());
        // The file part is skipped when null, so the placeholder prints "LogSite{ class=<unknown
        // class>, method=<unknown method>, line=0 }".
        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }
        sb.append(" }");
        return sb.toString();
    }
}
