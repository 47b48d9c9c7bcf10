package com.example.aulavirtualapp.data.remote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.bb5;
import unnamed.by2;
import unnamed.cb5;
import unnamed.ci0;
import unnamed.dy2;
import unnamed.hn7;
import unnamed.ml2;
import unnamed.nm2;
import unnamed.rm2;
import unnamed.tg1;
import unnamed.va5;
import unnamed.xm2;
import unnamed.yl2;

/** Conteo de veces que el alumno llevó cada ramo (clave = código upper, sin espacios). */
public final class Matricula {

    public static final int $stable = 0;

    public static final Matricula INSTANCE = new Matricula();

    private Matricula() {
    }

    /**
     * Returns tg1.a when the input is null, not an object, or lacks "plan". Keys are trimmed,
     * upper-cased codes. A repeated code keeps its last value but its first-seen position.
     */
    public final Map<String, Integer> veces(yl2 histJson, int cicloActual) {
        if (histJson == null) {
            return tg1.a;
        }
        if (!(histJson instanceof rm2)) {
            return tg1.a;
        }
        ml2 plan = histJson.g().n("plan");
        if (plan == null) {
            return tg1.a;
        }
        Map<String, Integer> usados = new LinkedHashMap<>();
        Iterator cursos = plan.a.iterator();
        while (cursos.hasNext()) {
            yl2 it = (yl2) cursos.next();
            // Non-object plan entries are skipped.
            if (!(it instanceof rm2)) {
                continue;
            }
            rm2 cursoObj = it.g();
            dy2 campos = cursoObj.a;
            yl2 codObj = cursoObj.m("cCurricCursoCod");
            int cursados = 0;
            if (codObj == null) {
                // Sin la clave exacta: primer primitivo cuya clave contenga "cursocod".
                Map.Entry encontrado = null;
                Iterator entradas = ((by2) campos.entrySet()).iterator();
                while (entradas.hasNext()) {
                    Map.Entry entry = (Map.Entry) entradas.next();
                    // Keys are lower-cased with Locale.ROOT, so the match is case-insensitive.
                    String clave = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                    if (va5.s(clave, "cursocod", false) && entry.getValue() instanceof xm2) {
                        encontrado = entry;
                        break;
                    }
                }
                codObj = encontrado != null ? (yl2) encontrado.getValue() : null;
            }
            if (codObj == null) {
                continue;
            }
            // A code that is nm2, or whose h() is null, skips the course, and the course gets no
            // map entry.
            if (codObj instanceof nm2) {
                continue;
            }
            String have = codObj.h();
            if (have == null) {
                continue;
            }
            String code = va5.R(have).toString();
            String key = code.toUpperCase(Locale.ROOT);

            // Número de veces explícito: primitivo cuya clave hable de vez / matrícula / intentos.
            Map.Entry vezEntry = null;
            Iterator entradas = ((by2) campos.entrySet()).iterator();
            while (entradas.hasNext()) {
                Map.Entry entry = (Map.Entry) entradas.next();
                String clave = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                if ((va5.s(clave, "vez", false) || va5.s(clave, "nummatric", false)
                        || va5.s(clave, "num_matricula", false)
                        || va5.s(clave, "intentos", false))
                        && entry.getValue() instanceof xm2) {
                    vezEntry = entry;
                    break;
                }
            }
            yl2 vezesV = vezEntry != null ? (yl2) vezEntry.getValue() : null;
            String vezesTexto = vezesV != null ? vezesV.h() : null;
            // When this yields null, the count from notas below is used instead.
            Integer vezesDesdeJson = vezesTexto != null ? cb5.q(vezesTexto) : null;

            // Sin dato explícito: notas con nota registrada en ciclos anteriores al actual.
            ml2 arr = cursoObj.n("notas");
            if (arr != null && (!((Object) arr instanceof Collection) || !((Collection) (Object) arr).isEmpty())) {
                ArrayList notas = arr.a;
                int size = notas.size();
                int j = 0;
                while (j < size) {
                    yl2 notaElem = (yl2) notas.get(j);
                    j++;
                    if (!(notaElem instanceof rm2)) {
                        continue;
                    }
                    rm2 nota = notaElem.g();
                    yl2 cicloV = nota.m("iControlCicloAcad");
                    int cicloNota = 0;
                    if (cicloV != null && !(cicloV instanceof nm2)) {
                        // A missing or nm2 cycle leaves 0, which never counts because the range
                        // starts at 1.
                        cicloNota = cicloV.d();
                    }
                    yl2 notaV = nota.m("nMatricDetNotaCurso");
                    Double valorNota = null;
                    if (notaV != null && !(notaV instanceof nm2)) {
                        String notaTexto = notaV.h();
                        if (notaTexto != null) {
                            valorNota = bb5.h(notaTexto);
                        }
                    }
                    // Only graded notes from cycles 1 through cicloActual - 1 count; the current
                    // cycle is excluded.
                    if (1 <= cicloNota && cicloNota < cicloActual && valorNota != null) {
                        if (++cursados < 0)
                            ci0.v();
                    }
                }
            }
            // An explicit value wins. Otherwise the count is earlier graded notes plus one, so two
            // such notes give 3. The value then passes through hn7.c with bounds 1 and 9.
            int literal = vezesDesdeJson != null ? vezesDesdeJson.intValue() : cursados + 1;
            usados.put(key, hn7.c(literal, 1, 9));
        }
        return usados;
    }
}
