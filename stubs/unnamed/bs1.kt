package unnamed

import kotlinx.coroutines.flow.Flow

/** Lost name of kotlinx.coroutines.flow.Flow. */
class bs1<T>(flujo: Flow<T>) : Flow<T> by flujo
