package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Lost name of androidx.recyclerview.widget.DiffUtil.ItemCallback, with untyped rows. */
public abstract class DiffCallback extends DiffUtil.ItemCallback<Object> {
}
