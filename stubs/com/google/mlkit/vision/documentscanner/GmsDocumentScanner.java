// Stand-in for ML Kit's document scanner client (the scanner, a device service, is not served).
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The scanner client. Its start intent asks for the scanner activity, which no app on this host
 * provides, so launching it resolves to nothing; a scanner would answer with {@link
 * GmsDocumentScanningResult#EXTRA_PDF} and {@link GmsDocumentScanningResult#EXTRA_PAGES}.
 */
public final class GmsDocumentScanner {
    public static final String ACTION_SCAN = "com.google.mlkit.vision.documentscanner.SCAN";

    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(ACTION_SCAN)
                .putExtra("pageLimit", options.pageLimit)
                .putExtra("resultFormats", options.resultFormats);
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
    }
}
