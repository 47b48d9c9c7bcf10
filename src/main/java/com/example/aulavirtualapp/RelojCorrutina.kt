/*
 * Emits the current epoch milliseconds each minute, forever, until the coroutine is cancelled.
 */
package com.example.aulavirtualapp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun relojCorrutina(collector: FlowCollector<Long>) {
    while (true) { collector.emit(System.currentTimeMillis()); delay(60_000) }
}
