/*
 * Shared field descriptors, each pairing a key string with a value class and a boolean flag.
 * group_by and tags also pass an extra int through FieldSpecWithDefault, and group_by is the only
 * one given true.
 */
package unnamed;

public abstract class ErrorFieldKeys {
    public static final FieldSpec causeKey = new FieldSpec("cause", Throwable.class, false);
    public static final FieldSpec ratelimitCountKey = new FieldSpec("ratelimit_count", Integer.class, false);
    public static final FieldSpec ratelimitPeriodKey = new FieldSpec("ratelimit_period", CoroutineLauncher.class, false);
    public static final FieldSpecWithDefault groupByKey = new FieldSpecWithDefault("group_by", Object.class, true, 0);
    public static final FieldSpec forcedKey = new FieldSpec("forced", Boolean.class, false);
    public static final FieldSpecWithDefault tagsKey = new FieldSpecWithDefault("tags", TagList.class, false, 1);
    public static final FieldSpec stackSizeKey = new FieldSpec("stack_size", StackSizeType.class, false);
}
