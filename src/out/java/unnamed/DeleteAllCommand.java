/*
 * An edit command that replaces the whole buffer text with the empty string. Every instance equals
 * every other, and hashCode comes from the class reference, so it agrees with that equality.
 */
package unnamed;

/**
 * A command that represents the deletion of all the text.
 */
public final class DeleteAllCommand implements EditCommand {

    @Override
    public final void execute(EditingBuffer receiver) {
        receiver.replace("", 0, receiver.text.length());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.kotlinClassOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
