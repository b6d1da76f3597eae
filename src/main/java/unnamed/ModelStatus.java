package unnamed;

/** A model's state as the status flows of {@link ModelStore} show it. */
public abstract class ModelStatus {
}
