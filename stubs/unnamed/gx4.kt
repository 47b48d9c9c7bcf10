package unnamed

typealias gx4 = kotlinx.coroutines.sync.Semaphore
