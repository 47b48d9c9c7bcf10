/*
 * Hosts the Compose UI and is the AccionesExternas target for navigation actions. onCreate
 * installs the splash screen, enables edge-to-edge bars, asks for the notification permission,
 * reads any deep link from the launch intent into the enlace flow, and sets the content. The
 * content bodies are layered: contenidoRaiz collects the accent and global state and provides
 * EstadoUi, contenidoTema applies AulaTheme, and contenidoNavegacion renders AppNavHost with the
 * splash view model, this activity and enlace. The injected visuales and estadoGlobal are read
 * only in contenidoRaiz's body. New intents replace the pending link, and limpiarEnlace resets it
 * to null.
 */
package com.example.aulavirtualapp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.example.aulavirtualapp.AjustesActivity;
import com.example.aulavirtualapp.MainActivity;
import com.example.aulavirtualapp.core.contexto.DetectorGeozona;
import com.example.aulavirtualapp.core.flags.EstadoGlobal;
import com.example.aulavirtualapp.core.flags.EstadoGlobalKt;
import com.example.aulavirtualapp.core.flags.EstadoUi;
import com.example.aulavirtualapp.core.flags.ModoLayout;
import com.example.aulavirtualapp.data.prefs.PreferenciasVisuales;
import com.example.aulavirtualapp.ui.navigation.AccionesExternas;
import com.example.aulavirtualapp.ui.navigation.AppNavHostKt;
import com.example.aulavirtualapp.ui.navigation.Enlace;
import com.example.aulavirtualapp.ui.theme.ModoTema;
import com.example.aulavirtualapp.ui.theme.ThemeKt;
import com.example.aulavirtualapp.ui.viewmodel.SplashViewModel;

import unnamed.ActivityColorLambda;
import unnamed.ActivityCondition;
import unnamed.ActivityContentLambda;
import unnamed.ActivityFlagLambda;
import unnamed.ActivityLambda;
import unnamed.BarStyle;
import unnamed.BarStyleLambda;
import unnamed.CallbackLambda;
import unnamed.ClassReflection;
import unnamed.CollectedState;
import unnamed.ComposableBlock;
import unnamed.ComposableLambdas;
import unnamed.ComposerApi;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.ContentSetter;
import unnamed.EdgeToEdge;
import unnamed.EffectHelpers;
import unnamed.InsetsControllerImpl;
import unnamed.InsetsControllerImpl20;
import unnamed.InsetsControllerImpl26;
import unnamed.InsetsControllerImpl30;
import unnamed.InsetsControllerImpl35;
import unnamed.IntentBuilder;
import unnamed.IntentWithOptions;
import unnamed.LazyValue;
import unnamed.LocalProviders;
import unnamed.MutableFlow;
import unnamed.NoArgFunction;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SharedHelpers;
import unnamed.SplashScreenImpl;
import unnamed.SplashScreenImpl31;
import unnamed.StateCollection;
import unnamed.StateFlowImpl;
import unnamed.StateFlows;
import unnamed.StateValue;
import unnamed.StringHelpers;
import unnamed.UnitValue;
import unnamed.ViewModelLazyImpl;

public final class AppHostActivity extends Hilt_AppHostActivity implements AccionesExternas {
   /**
    * Written by AppHostActivity_MembersInjector and read through getVisuales, which reports the
    * field as uninitialized if injection has not run yet; estadoGlobal below follows the same
    * rule.
    */
   public PreferenciasVisuales visuales;
   public EstadoGlobal estadoGlobal;
   /**
    * Resolved on the first getSplashVm call, not in the constructor: the store comes from helper
    * $2, the factory from $1, and the extras from $3 with a null producer, so default creation
    * extras are used.
    */
   private final LazyValue splashVm$delegate;
   /**
    * Holds the pending deep link as an Enlace, starting at null; leerEnlace writes it,
    * limpiarEnlace clears it, and AppNavHost receives the flow itself.
    */
   private final MutableFlow enlace;
   /**
    * Registered in the constructor because the Activity Result API requires launchers to be
    * registered before the activity is created; onCreate launches it.
    */
   private final ResultLauncher permisoNotificaciones;
   public static final int $stable = 8;

   public AppHostActivity() {
      AppHostActivity$special$$inlined$viewModels$default$1 factoryProducer = new AppHostActivity$special$$inlined$viewModels$default$1(this);
      this.splashVm$delegate = new ViewModelLazyImpl(ClassReflection.kotlinClass(SplashViewModel.class),
            new AppHostActivity$special$$inlined$viewModels$default$2(this), factoryProducer,
            new AppHostActivity$special$$inlined$viewModels$default$3(null, this));
      this.enlace = StateFlows.create(null);
      this.permisoNotificaciones = this.registerForActivityResult(new ResultContract((byte) 3), new CallbackLambda((byte) 6));
   }

   private final SplashViewModel getSplashVm() {
      return (SplashViewModel) this.splashVm$delegate.getValue();
   }

   public final PreferenciasVisuales getVisuales() {
      PreferenciasVisuales visuales = this.visuales;
      if (visuales != null) {
         return visuales;
      } else {
         SharedHelpers.throwUninitialized("visuales");
         return null;
      }
   }

   public final void setVisuales(PreferenciasVisuales visuales) {
      this.visuales = visuales;
   }

   public final EstadoGlobal getEstadoGlobal() {
      EstadoGlobal estadoGlobal = this.estadoGlobal;
      if (estadoGlobal != null) {
         return estadoGlobal;
      } else {
         SharedHelpers.throwUninitialized("estadoGlobal");
         return null;
      }
   }

   public final void setEstadoGlobal(EstadoGlobal estadoGlobal) {
      this.estadoGlobal = estadoGlobal;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      SplashScreenImpl splash;
      if (Build.VERSION.SDK_INT >= 31) {
         splash = new SplashScreenImpl31(this);
      } else {
         splash = new SplashScreenImpl(this);
      }

      // Installed before super.onCreate, ahead of any content, and kept on screen while the
      // activity-bound keep condition holds.
      splash.install();
      splash.setKeepOnScreenCondition(new ActivityCondition(this, (byte) 1));
      super.onCreate(savedInstanceState);
      // Status and navigation bars receive equal BarStyle values, so both are styled alike.
      EdgeToEdge.enable(this, new BarStyle(new BarStyleLambda((byte) 16), 0, 0, 2),
            new BarStyle(new BarStyleLambda((byte) 16), 0, 0, 2));
      // POST_NOTIFICATIONS is a runtime permission only from SDK 33, and the request is made on
      // every onCreate, including recreations.
      if (Build.VERSION.SDK_INT >= 33) {
         this.permisoNotificaciones.launch("android.permission.POST_NOTIFICATIONS");
      }

      // Only on a fresh start; after recreation the same launch intent would otherwise push its
      // link into enlace again.
      if (savedInstanceState == null) {
         this.leerEnlace(this.getIntent());
      }

      // Runs before setContent, so whatever system state it records is in place for the first
      // composition.
      ModoTema.INSTANCE.leerSistema(this);
      ActivityContentLambda contenido = new ActivityContentLambda(this, (byte) 0);
      ContentSetter.setContent(this, new ComposableBlock(1488192222, true, contenido));
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent makes later getIntent calls return this intent instead of the launch one, and
      // the link is read even while the activity is already showing.
      this.setIntent(intent);
      this.leerEnlace(intent);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs on every start, so returning to the activity repeats the detection.
      DetectorGeozona.INSTANCE.detectarYEncolar(this);
   }

   /**
    * getIntExtra yields -1 when the extra is missing, and any id up to zero becomes null; enlace
    * is updated only when an id or a pestana exists. Example: actividad_id=0 with pestana "tareas"
    * gives Enlace("tareas", null), while no extras or a null intent leave enlace unchanged.
    */
   private final void leerEnlace(Intent intent) {
      if (intent != null) {
         Integer actividadId = intent.getIntExtra("actividad_id", -1);
         if (actividadId.intValue() <= 0) {
            actividadId = null;
         }

         String pestana = intent.getStringExtra("pestana");
         if (actividadId != null || pestana != null) {
            MutableFlow destino = this.enlace;
            Enlace nuevoEnlace = new Enlace(pestana, actividadId);
            StateFlowImpl flow = (StateFlowImpl) destino;
            flow.updateState(null, nuevoEnlace);
         }
      }
   }

   @Override
   public void abrirInterfazClasica() {
      // Starts MainActivity on top; this activity is not finished.
      this.startActivity(new Intent(this, MainActivity.class));
   }

   @Override
   public void abrirAjustes() {
      this.startActivity(new Intent(this, AjustesActivity.class));
   }

   @Override
   public void abrirUrl(String url) {
      // Solo se abren enlaces seguros
      if (StringHelpers.startsWith(url, "https://", false)) {
         IntentBuilder builder = new IntentBuilder((byte) 21);
         IntentWithOptions pair = builder.build();
         Uri uri = Uri.parse(url);
         Intent intent = (Intent) pair.intent;
         intent.setData(uri);
         this.startActivity(intent, (Bundle) pair.options);
      }

   }

   @Override
   public void compartir(String texto) {
      // The pinned copy is made with Intent's copy constructor, so envio stays unpinned. When no
      // activity handles the single-package copy, ActivityNotFoundException leads to a chooser
      // that offers every app that accepts plain text.
      Intent envio = new Intent("android.intent.action.SEND").setType("text/plain")
            .putExtra("android.intent.extra.TEXT", texto);
      Intent wa = (new Intent(envio)).setPackage("com.whatsapp");

      try {
         this.startActivity(wa);
      } catch (ActivityNotFoundException e) {
         Intent chooser = Intent.createChooser(envio, "Invitar con");
         this.startActivity(chooser);
      }

   }

   /**
    * These static entry points forward to the private lambda bodies below, so code outside this
    * class can call them.
    */
   public static UnitValue limpiarEnlace(AppHostActivity activity) {
      return onCreate$lambda$1$3$0$0$0(activity);
   }

   public static UnitValue aplicarBarrasClaras(AppHostActivity activity, boolean claro) {
      return onCreate$lambda$1$0$0(activity, claro);
   }

   public static void alResultadoPermiso(boolean concedido) {
      permisoNotificaciones$lambda$0(concedido);
   }

   public static UnitValue contenidoTema(long acento, AppHostActivity activity, ComposerApi composer, int changed) {
      return onCreate$lambda$1$3(acento, activity, composer, changed);
   }

   public static UnitValue contenidoNavegacion(AppHostActivity activity, ComposerApi composer, int changed) {
      return onCreate$lambda$1$3$0(activity, composer, changed);
   }

   /**
    * True while the splash view model is still deciding.
    */
   public static boolean mantenerSplash(AppHostActivity activity) {
      return onCreate$lambda$0(activity);
   }

   public static UnitValue contenidoRaiz(AppHostActivity activity, ComposerApi composer, int changed) {
      return onCreate$lambda$1(activity, composer, changed);
   }

   private static final boolean onCreate$lambda$0(AppHostActivity activity) {
      return activity.getSplashVm().getDecidiendo();
   }

   private static final UnitValue onCreate$lambda$1(AppHostActivity activity, ComposerApi composer, int changed) {
      // The low two bits of changed are compared with 2, and bit 0 is passed as the force flag;
      // when the composer declines, the whole group is skipped. Example: changed=2 gives
      // hayCambios false and forzar 0, and changed=3 gives true and 1.
      boolean hayCambios = (changed & 3) != 2;
      int forzar = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(forzar, hayCambios)) {
         boolean claro = ModoTema.INSTANCE.getClaro();
         // The bar callback is rebuilt only when the activity instance or claro differs from the
         // last composition or nothing is remembered yet, so a theme switch hands sideEffect a
         // callback with the new value.
         boolean cambio = impl.changedInstance(activity) | impl.changed(claro);
         Object recordado = impl.rememberedValue();
         if (cambio || recordado == ComposerCompanion.EMPTY) {
            recordado = new ActivityFlagLambda((byte) 0, activity, claro);
            impl.updateRememberedValue(recordado);
         }
         EffectHelpers.sideEffect((NoArgFunction) recordado, impl);
         // Both flows are collected as state, so a new accent or EstadoUi recomposes this body.
         CollectedState acentoState = StateCollection.collect(activity.getVisuales().getAcento(), impl);
         CollectedState estadoState = StateCollection.collect(activity.getEstadoGlobal().getEstado(), impl);
         // En modo NIGHTLIFE se usa un acento fijo
         long acento = SharedHelpers.toColor(onCreate$lambda$1$2(estadoState).getModo() == ModoLayout.NIGHTLIFE ? 4289826047L
               : onCreate$lambda$1$1(acentoState));
         // The current EstadoUi is provided through LocalEstadoUi to the content remembered with
         // the computed acento.
         LocalProviders.provide(EstadoGlobalKt.getLocalEstadoUi().provides(onCreate$lambda$1$2(estadoState)),
               ComposableLambdas.remember(1431311902, new ActivityColorLambda(activity, acento, (byte) 1), impl), impl, 56);
      } else {
         impl.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue onCreate$lambda$1$0$0(AppHostActivity activity, boolean claro) {
      // Picks the insets controller for the running SDK (35, 30, 26 or older) and sets light-bar
      // mode for both status and navigation bars to claro. Every Throwable is caught, so a failure
      // leaves the bars as they were and still returns Unit.
      try {
         Window window = activity.getWindow();
         activity.getWindow().getDecorView();
         int sdk = Build.VERSION.SDK_INT;
         InsetsControllerImpl controller;
         if (sdk >= 35) {
            controller = new InsetsControllerImpl35(window);
         } else if (sdk >= 30) {
            controller = new InsetsControllerImpl30(window);
         } else if (sdk >= 26) {
            controller = new InsetsControllerImpl26(window);
         } else {
            controller = new InsetsControllerImpl20(window);
         }
         controller.setLightStatusBars(claro);
         controller.setLightNavigationBars(claro);
      } catch (Throwable e) {}
      return UnitValue.INSTANCE;
   }

   private static final long onCreate$lambda$1$1(StateValue state) {
      // Accent flow values arrive as a Number and are widened to long.
      return ((Number) state.getValue()).longValue();
   }

   private static final EstadoUi onCreate$lambda$1$2(StateValue state) {
      return (EstadoUi) state.getValue();
   }

   private static final UnitValue onCreate$lambda$1$3(long acento, AppHostActivity activity, ComposerApi composer, int changed) {
      // Uses the same skip check as contenidoRaiz; the body wraps remembered content in AulaTheme
      // with the given acento.
      boolean hayCambios = (changed & 3) != 2;
      int forzar = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(forzar, hayCambios)) {
         ThemeKt.AulaTheme_3J_VO9M(acento, ComposableLambdas.remember(691603274, new ActivityContentLambda(activity, (byte) 1), impl), impl, 48, 0);
      } else {
         impl.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue onCreate$lambda$1$3$0(AppHostActivity activity, ComposerApi composer, int changed) {
      boolean hayCambios = (changed & 3) != 2;
      int forzar = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      // Passes the activity itself and the live enlace flow to AppNavHost; the callback is
      // remembered and rebuilt only when the activity instance changes.
      if (impl.shouldExecute(forzar, hayCambios)) {
         SplashViewModel splashVm = activity.getSplashVm();
         MutableFlow enlace = activity.enlace;
         boolean cambio = impl.changedInstance(activity);
         Object recordado = impl.rememberedValue();
         if (cambio || recordado == ComposerCompanion.EMPTY) {
            recordado = new ActivityLambda(activity, (byte) 5);
            impl.updateRememberedValue(recordado);
         }
         AppNavHostKt.AppNavHost(splashVm, activity, enlace, (NoArgFunction) recordado, null, impl, SplashViewModel.$stable, 16);
      } else {
         impl.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Resets enlace to null, its starting value, so AppNavHost sees no pending link until
    * leerEnlace writes a new one.
    */
   private static final UnitValue onCreate$lambda$1$3$0$0$0(AppHostActivity activity) {
      ((StateFlowImpl) activity.enlace).setValue(null);
      return UnitValue.INSTANCE;
   }

   // El resultado del permiso no se usa
   private static final void permisoNotificaciones$lambda$0(boolean concedido) {
   }
}
