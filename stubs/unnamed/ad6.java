package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Lost name of androidx.hilt.work.WorkerAssistedFactory (hilt-work is not served): builds one
 * worker from the context and parameters WorkManager gives, the rest is injected.
 */
public interface ad6 {
  ListenableWorker create(Context context, WorkerParameters parameters);
}
