package com.example.aulavirtualapp;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.concurrent.Executor;

import unnamed.AuthenticationCallback;
import unnamed.AuthenticationResult;
import unnamed.AuthenticatorUtils;
import unnamed.BackStackRecord;
import unnamed.BiometricFragment;
import unnamed.BiometricInjector;
import unnamed.BiometricManager;
import unnamed.BiometricViewModel;
import unnamed.Checks;
import unnamed.ContextApi28;
import unnamed.CreationExtras;
import unnamed.FragmentActivity;
import unnamed.FragmentManager;
import unnamed.HandlerExecutor;
import unnamed.KotlinClass;
import unnamed.PromptInfo;
import unnamed.Reflection;
import unnamed.ShowPromptRunnable;
import unnamed.ViewModelDefaults;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStore;

public final class Bloqueo {
  public static final int $stable = 0;

  // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
  private static final int PERMITIDOS = 33023;

  public static final Bloqueo INSTANCE = new Bloqueo();

  private Bloqueo() {
  }

  /**
   * True only when the device can authenticate with PERMITIDOS at this moment (result 0).
   */
  public final boolean disponible(Context context) {
    return new BiometricManager(new BiometricInjector(context, (byte) 0)).canAuthenticate(PERMITIDOS) == 0 /*BIOMETRIC_SUCCESS*/;
  }

  public final void pedir(FragmentActivity host) {
    // Runs only if the lock is enabled in Ajustes and the device supports it; otherwise the screen
    // shows normally.
    if (new Ajustes(host).getBloqueo() && disponible(host)) {
      View view = host.findViewById(android.R.id.content);
      // Content is hidden before prompting. The fade-in on success is the only thing that shows it
      // again.
      view.setAlpha(0.0f);

      // Callbacks touch views, so they must run on the main thread. From API 28 the context's main
      // executor is used; older versions post to a Handler on the main looper.
      Executor executor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
              ? ContextApi28.getMainExecutor(host)
              : new HandlerExecutor(new Handler(host.getMainLooper()), (byte) 4);

      AuthenticationCallback prompt = new AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
          // Any error, including a user cancel, closes the activity, so the hidden content is
          // never revealed.
          host.finish();
        }

        @Override
        public void onAuthenticationSucceeded(AuthenticationResult result) {
          view.animate().alpha(1.0f).setDuration(250L).start();
        }
      };

      if (executor != null) {
        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
        ViewModelStore viewModelStore = host.getViewModelStore();
        ViewModelFactory factory = ViewModelDefaults.defaultFactory(host);
        CreationExtras extras = ViewModelDefaults.defaultExtras(host);

        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);

        KotlinClass kClass = Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
        String key = kClass.getQualifiedName();

        // A null qualified name (local or anonymous class) is rejected.
        if (key != null) {
          // Uses the default key built from the class's qualified name, so every call in this
          // activity gets the same ViewModel from its store.
          BiometricViewModel viewModel = (BiometricViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);
          // Executor and callback are set before any prompt can be shown.
          viewModel.executor = executor;
          viewModel.callback = prompt;

          if (TextUtils.isEmpty("Mewni")) {
            Checks.fail("Title must be set and non-empty.");
          } else if (!AuthenticatorUtils.isSupportedCombination(PERMITIDOS)) {
            Checks.fail("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL");
          } else {
            // With device credential allowed, negative text must stay unset. Here it is null, so
            // both checks pass.
            boolean deviceCredential = AuthenticatorUtils.isDeviceCredentialAllowed(PERMITIDOS);
            if (TextUtils.isEmpty(null) && !deviceCredential) {
              Checks.fail("Negative text must be set and non-empty.");
            } else if (!TextUtils.isEmpty(null) && deviceCredential) {
              Checks.fail("Negative text must not be set if device credential authentication is allowed.");
            } else {
              PromptInfo info = new PromptInfo((byte) 8);

              // No prompt starts without a fragment manager or after state was saved; both cases
              // only log.
              if (supportFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
              } else if (supportFragmentManager.isStateSaved()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
              } else {
                BiometricFragment fragment = (BiometricFragment) supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                // Reuses the tagged fragment if present. Otherwise it is added and pending
                // transactions run at once, so it is attached before getActivity() below.
                if (fragment == null) {
                  fragment = new BiometricFragment();
                  BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                  transaction.doAddOp(0, fragment, "androidx.biometric.BiometricFragment", 1);
                  transaction.commitInternal(true);
                  supportFragmentManager.execPendingActions(true);
                  supportFragmentManager.forcePostponedTransactions();
                }

                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                  Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                } else {
                  fragment.viewModel.promptInfo = info;

                  // The negative label is the credential string only while the fragment manages
                  // that button; otherwise there is none.
                  if (fragment.isManagingDeviceCredentialButton()) {
                    fragment.viewModel.negativeButtonText = fragment.getString(com.jota.aulaaldia.R.string.confirm_device_credential_password);
                  } else {
                    fragment.viewModel.negativeButtonText = null;
                  }

                  if (fragment.isManagingDeviceCredentialButton()) {
                    BiometricManager biometricManager = new BiometricManager(new BiometricInjector(activity, (byte) 0));
                    // If this check fails, the device credential screen is launched directly and
                    // nothing else runs.
                    if (biometricManager.canAuthenticate(255) != 0) {
                      fragment.viewModel.awaitingResult = true;
                      fragment.launchConfirmCredentialActivity();
                      return;
                    }
                  }

                  // When delaying, the prompt appears 600 ms later through the fragment's handler.
                  if (fragment.viewModel.delayingPrompt) {
                    fragment.handler.postDelayed(new ShowPromptRunnable(fragment), 600L);
                  } else {
                    fragment.showPromptForAuthentication();
                  }
                }
              }
            }
          }
        } else {
          Checks.fail("Local and anonymous classes can not be ViewModels");
        }
      } else {
        Checks.fail("Executor must not be null.");
      }
    }
  }
}
