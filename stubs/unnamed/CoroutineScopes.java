// Stand-in for androidx.lifecycle.ViewModelKt.getViewModelScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope scopeOf(Object viewModel) {
        return ((ViewModel) viewModel).getViewModelScope();
    }
}
