package com.example.aulavirtualapp.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.ad6;

/**
 * Assisted factory for SigeunSyncWorker. The caller supplies only the context and the worker
 * parameters.
 */
public interface SigeunSyncWorker_AssistedFactory extends ad6 {

    @Override
    ListenableWorker create(Context context, WorkerParameters parameters);
}
