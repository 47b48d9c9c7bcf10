package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** Lost name of androidx.recyclerview.widget.ListAdapter, with untyped rows and holders. */
public abstract class ListaAdapterBase extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected ListaAdapterBase(DiffUtil.ItemCallback<Object> diff) {
        super(diff);
    }
}
