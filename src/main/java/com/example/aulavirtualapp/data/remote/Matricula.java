/*
 * Turns a Gson history object into a map from course code to an enrollment count. The code of each
 * JsonObject in "plan" comes from cCurricCursoCod or from a fallback key scan. The count comes
 * from a primitive field whose lowercased key passes a va5.s test, or else from graded notes of
 * earlier cycles plus one, and it is passed with 1 and 9 through hn7.c.
 */
package com.example.aulavirtualapp.data.remote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.bb5;
import unnamed.cb5;
import unnamed.ci0;
import unnamed.hn7;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import unnamed.tg1;
import unnamed.va5;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;

/** Conteo de veces que el alumno llevó cada ramo (clave = código upper, sin espacios). */
public final class Matricula {

    public static final int $stable = 0;

    public static final Matricula INSTANCE = new Matricula();

    private Matricula() {
    }

    /**
     * Returns tg1.a, not a new LinkedHashMap, when histJson is null, is not a JsonObject or has no
     * "plan" member.
     */
    public static Map<String, Integer> veces(JsonElement histJson, int cicloActual) {
        if (histJson == null) {
            return tg1.a;
        }
        if (!(histJson instanceof JsonObject)) {
            return tg1.a;
        }
        // Gson's getAsJsonArray casts, so a "plan" member that is not an array throws
        // ClassCastException instead of giving an empty result.
        JsonArray plan = histJson.getAsJsonObject().getAsJsonArray("plan");
        if (plan == null) {
            return tg1.a;
        }
        // Keys keep the order of the plan. A repeated code overwrites the earlier count but keeps
        // its first position.
        Map<String, Integer> usados = new LinkedHashMap<>();
        Iterator cursos = plan.iterator();
        while (cursos.hasNext()) {
            JsonElement it = (JsonElement) cursos.next();
            if (!(it instanceof JsonObject)) {
                continue;
            }
            JsonObject cursoObj = it.getAsJsonObject();
            Map<String, JsonElement> campos = cursoObj.asMap();
            JsonElement codObj = cursoObj.get("cCurricCursoCod");
            int cursados = 0;
            // Only an absent key starts the fallback scan. A cCurricCursoCod that is present as
            // JsonNull skips the scan, and the course is dropped below.
            if (codObj == null) {
                // Sin la clave exacta: primer primitivo cuya clave contenga "cursocod".
                Map.Entry encontrado = null;
                Iterator entradas = campos.entrySet().iterator();
                while (entradas.hasNext()) {
                    Map.Entry entry = (Map.Entry) entradas.next();
                    String clave = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                    if (va5.s(clave, "cursocod", false) && entry.getValue() instanceof JsonPrimitive) {
                        encontrado = entry;
                        break;
                    }
                }
                codObj = encontrado != null ? (JsonElement) encontrado.getValue() : null;
            }
            // A course without a usable code gets no entry in the map.
            if (codObj == null) {
                continue;
            }
            // A code that is JsonNull, or whose h() is null, skips the course, and the course gets no
            // map entry.
            if (codObj instanceof JsonNull) {
                continue;
            }
            String have = codObj.getAsString();
            if (have == null) {
                continue;
            }
            String code = va5.R(have).toString();
            // Locale.ROOT makes the case mapping independent of the device locale, so code mat101
            // becomes key MAT101 on every device.
            String key = code.toUpperCase(Locale.ROOT);

            // Número de veces explícito: primitivo cuya clave hable de vez / matrícula / intentos.
            Map.Entry vezEntry = null;
            // The first primitive field, in Gson's member order, whose lowercased key passes any
            // of the four tests supplies the count; later matches are ignored.
            Iterator entradas = campos.entrySet().iterator();
            while (entradas.hasNext()) {
                Map.Entry entry = (Map.Entry) entradas.next();
                String clave = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                if ((va5.s(clave, "vez", false) || va5.s(clave, "nummatric", false)
                        || va5.s(clave, "num_matricula", false)
                        || va5.s(clave, "intentos", false))
                        && entry.getValue() instanceof JsonPrimitive) {
                    vezEntry = entry;
                    break;
                }
            }
            JsonElement vezesV = vezEntry != null ? (JsonElement) vezEntry.getValue() : null;
            String vezesTexto = vezesV != null ? vezesV.getAsString() : null;
            // If a count field exists but cb5.q returns null for its text, the count built from
            // the notes is used instead.
            Integer vezesDesdeJson = vezesTexto != null ? cb5.q(vezesTexto) : null;

            // Sin dato explícito: notas con nota registrada en ciclos anteriores al actual.
            JsonArray arr = cursoObj.getAsJsonArray("notas");
            // A missing or empty "notas" array leaves cursados at 0, so the fallback count is 1.
            if (arr != null && (!((Object) arr instanceof Collection) || !((Collection) (Object) arr).isEmpty())) {
                List notas = arr.asList();
                int size = notas.size();
                int j = 0;
                while (j < size) {
                    JsonElement notaElem = (JsonElement) notas.get(j);
                    j++;
                    if (!(notaElem instanceof JsonObject)) {
                        continue;
                    }
                    JsonObject nota = notaElem.getAsJsonObject();
                    // A cycle stored as a non-numeric string makes getAsInt throw
                    // NumberFormatException, which propagates out of veces.
                    JsonElement cicloV = nota.get("iControlCicloAcad");
                    int cicloNota = 0;
                    if (cicloV != null && !(cicloV instanceof JsonNull)) {
                        // A missing or JsonNull cycle leaves 0, which never counts because the range
                        // starts at 1.
                        cicloNota = cicloV.getAsInt();
                    }
                    JsonElement notaV = nota.get("nMatricDetNotaCurso");
                    Double valorNota = null;
                    if (notaV != null && !(notaV instanceof JsonNull)) {
                        String notaTexto = notaV.getAsString();
                        if (notaTexto != null) {
                            valorNota = bb5.h(notaTexto);
                        }
                    }
                    // Only notes from cycles 1 through cicloActual − 1 whose bb5.h result is
                    // non-null are counted. Example: with cicloActual 5, graded notes at cycles 2,
                    // 4 and 5 give cursados 2.
                    if (1 <= cicloNota && cicloNota < cicloActual && valorNota != null) {
                        if (++cursados < 0)
                            ci0.v();
                    }
                }
            }
            // An explicit count is used as it is, even when it is 0. Without one, two counted
            // notes give literal 3.
            int literal = vezesDesdeJson != null ? vezesDesdeJson.intValue() : cursados + 1;
            usados.put(key, hn7.c(literal, 1, 9));
        }
        return usados;
    }
}
