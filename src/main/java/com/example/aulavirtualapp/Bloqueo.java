/*
 * Guards an activity behind biometric or device-credential authentication when the user has turned
 * the lock on. pedir checks the Ajustes lock flag and the availability reported by disponible,
 * hides the window content, and shows a BiometricPrompt on the main executor. If authentication
 * fails with an error, the activity is closed; if it succeeds, the content fades back in.
 */
package com.example.aulavirtualapp;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.concurrent.Executor;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class Bloqueo {
  public static final int $stable = 0;

  // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
  private static final int PERMITIDOS = 33023;

  /**
   * A singleton holder, although both methods are static and never use this instance.
   */
  public static final Bloqueo INSTANCE = new Bloqueo();

  private Bloqueo() {
  }

  /**
   * Asks BiometricManager whether the same authenticator set used by the prompt can be used right
   * now, so the availability check and the prompt always agree.
   */
  public static boolean disponible(Context context) {
    return BiometricManager.from(context).canAuthenticate(PERMITIDOS) == 0 /*BIOMETRIC_SUCCESS*/;
  }

  public static void pedir(FragmentActivity host) {
    // Both conditions must hold; if the lock is off or no authenticator is usable, the activity is
    // shown at once with no prompt.
    if (new Ajustes(host).getBloqueo() && disponible(host)) {
      View view = host.findViewById(android.R.id.content);
      // The content is made transparent before the prompt appears so nothing is visible until
      // authentication succeeds; only success restores it.
      view.setAlpha(0.0f);

      // Callbacks run on the main thread, which is required because they touch the view and finish
      // the activity.
      Executor executor = ContextCompat.getMainExecutor(host);

      AuthenticationCallback prompt = new AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
          // Any error, including the user cancelling, closes the activity; a single failed attempt
          // is not overridden here and leaves the content hidden.
          host.finish();
        }

        @Override
        public void onAuthenticationSucceeded(AuthenticationResult result) {
          // Fades the content from 0 to 1 over 250 ms.
          view.animate().alpha(1.0f).setDuration(250L).start();
        }
      };

      // The prompt rejects an empty title, an unsupported authenticator combination on this API
      // level and a negative text set while device credential is allowed (here it stays unset).
      new BiometricPrompt(host, executor, prompt).authenticate(
              new BiometricPrompt.PromptInfo.Builder().setTitle("Mewni").setAllowedAuthenticators(PERMITIDOS).build());
    }
  }
}
