// Stand-in for a Compose SideEffect holder whose applied flag MultiFunction's default case sets.
package unnamed;

public class EffectState {
    public boolean applied;
}
