/*
 * Holds one prebuilt composable lambda and the code a toast needs. toastContent picks a mascot
 * mood from keywords in the message, turns an optional action label into a one-item action list,
 * and draws TarjetaToast; performAction resumes the toast's continuation with ActionPerformed.
 * Both read the same a55 payload: field a carries the message and action text, field b the
 * continuation.
 */
package com.example.aulavirtualapp.ui.navigation;

import com.example.aulavirtualapp.ui.components.AccionToast;
import com.example.aulavirtualapp.ui.components.EmocionMascota;
import com.example.aulavirtualapp.ui.components.ToastMewniKt;
import com.example.aulavirtualapp.ui.theme.Espacio;

import java.util.Iterator;
import java.util.List;

import unnamed.a55;
import unnamed.b55;
import unnamed.ci0;
import unnamed.cp3;
import unnamed.g55;
import unnamed.ge3;
import unnamed.k12;
import unnamed.k3;
import unnamed.n02;
import unnamed.rl0;
import unnamed.sg1;
import unnamed.sl0;
import unnamed.va5;
import unnamed.vz1;
import unnamed.w45;
import unnamed.xm0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.za0;
import unnamed.zz5;

public final class ComposableSingletons$AppNavHostKt {

    public static final ComposableSingletons$AppNavHostKt INSTANCE = new ComposableSingletons$AppNavHostKt();

    /**
     * Built once when the class loads; the getter below returns this same object on every call.
     */
    private static n02 _lambda$_349406395 = new rl0(-349406395, false, new k3((byte) 2));

    public static zz5 performAction(w45 data) {
        return lambda__349406395$lambda$0$1$0$0(data);
    }

    public static zz5 toastContent(w45 data, ym0 composer, int i) {
        return lambda__349406395$lambda$0(data, composer, i);
    }

    private static final zz5 lambda__349406395$lambda$0(w45 data, ym0 ym, int i) {
        b55 uiData;
        k12 composer = (k12) ym;
        // When the low bits of i carry nothing about data, they are filled with 4 if
        // composer.f(data) is true and 2 otherwise; the value 4 is read back at the
        // changedInstance check.
        if ((i & 6) == 0) {
            i |= composer.f(data) ? 4 : 2;
        }
        // The body runs only when composer.N returns true; the second argument is false exactly
        // when bits 1 and 4 of i are set and bit 0 is clear, as with i = 18.
        if (composer.N(i & 1, (i & 19) != 18)) {
            uiData = ((a55) data).a;
            String message = uiData.a;
            // Error-like messages show the mascot in alert mode
            List<String> keywords_error = ci0.o(new String[]{"No se pudo", "Sin conexi\u00f3n", "error", "no cargaron", "expir"});
            boolean isError = false;
            if (!keywords_error.isEmpty()) {
                Iterator<String> it = keywords_error.iterator();
                while (it.hasNext()) {
                    // The loop stops at the first keyword va5.s reports for the message, so a
                    // single hit is enough for ALERTA.
                    if (va5.s(message, it.next(), true)) {
                        isError = true;
                        break;
                    }
                }
            }
            EmocionMascota emocionMascota = isError ? EmocionMascota.ALERTA : EmocionMascota.NORMAL;
            String textoAccion = uiData.b;
            List n;
            if (textoAccion == null) {
                // Each branch opens its own group key and closes it with p(false), keeping the two
                // paths apart.
                composer.W(1835462130);
                composer.p(false);
                n = null;
            } else {
                composer.W(1835462131);
                boolean changedInstance = (i & 14) == 4;
                Object rememberedValue = composer.K();
                // A new sl0 is built only when data is flagged as changed or nothing was
                // remembered yet (xm0.a); otherwise the earlier callback is reused.
                if (changedInstance || rememberedValue == xm0.a) {
                    rememberedValue = new sl0(data, (byte) 0);
                    composer.f0(rememberedValue);
                }
                vz1 vz1Var = (vz1) rememberedValue;
                n = ci0.n(new AccionToast(textoAccion, true, vz1Var));
                composer.p(false);
            }
            // With no action label the toast gets sg1.a instead of null.
            List list = n == null ? sg1.a : n;
            float borde_D9Ej5fM = Espacio.INSTANCE.getBorde_D9Ej5fM();
            ToastMewniKt.TarjetaToast(message, null, emocionMascota, list, yo7.j(ge3.a, borde_D9Ej5fM, 0.0F, 2), composer, 0, 2);
        } else {
            composer.Q();
        }
        return zz5.a;
    }

    /**
     * Resumes only when s() of the continuation is a cp3; in any other case the call does nothing
     * and still returns zz5.a.
     */
    private static final zz5 lambda__349406395$lambda$0$1$0$0(w45 data) {
        za0 accionContinuation = ((a55) data).b;
        if (accionContinuation.s() instanceof cp3) {
            accionContinuation.resumeWith(g55.ActionPerformed);
        }
        return zz5.a;
    }

    public final n02 getLambda$_349406395$app() {
        return _lambda$_349406395;
    }
}
