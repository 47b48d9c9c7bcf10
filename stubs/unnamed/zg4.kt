package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Lost name of androidx.recyclerview.widget.RecyclerView.LayoutParams. */
typealias zg4 = RecyclerView.LayoutParams
