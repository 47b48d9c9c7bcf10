package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** androidx.compose.foundation.lazy.LazyListState under a lost name: the real state the list is given. */
public final class ListState {
    public final LazyListState real;

    public ListState(LazyListState real) {
        this.real = real;
    }
}
