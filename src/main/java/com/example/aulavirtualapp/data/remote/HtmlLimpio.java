package com.example.aulavirtualapp.data.remote;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.b36;
import unnamed.bc1;
import unnamed.bi0;
import unnamed.bo3;
import unnamed.cb5;
import unnamed.ce1;
import unnamed.ci0;
import unnamed.jp5;
import unnamed.jr7;
import unnamed.kf1;
import unnamed.lq4;
import unnamed.mq4;
import unnamed.oq4;
import unnamed.qd0;
import unnamed.ra5;
import unnamed.t81;
import unnamed.tf2;
import unnamed.v81;
import unnamed.va5;
import unnamed.wy4;
import unnamed.xu0;
import unnamed.xz3;
import unnamed.z82;

/**
 * Saneado de HTML. El contenido HTML se puede (a) convertir a texto plano, o (b) limpiar
 * conservando formato.
 */
public final class HtmlLimpio {

    public static final int $stable = 0;

    public static final HtmlLimpio INSTANCE = new HtmlLimpio();

    /**
     * Matches three or more consecutive newlines. aTexto collapses each run to a single blank
     * line.
     */
    private static final Pattern SALTOS = Pattern.compile("\\n{3,}");

    /**
     * One settings object, shared by both serializations in aTexto.
     */
    private static final t81 salida;

    static {
        t81 ajustes = new t81();
        ajustes.c = false;
        salida = ajustes;
    }

    private HtmlLimpio() {
    }

    /** Recorta los espacios de una línea. */
    public static CharSequence recortar(String linea) {
        return aTexto$lambda$1(linea);
    }

    private static final CharSequence aTexto$lambda$1(String linea) {
        return va5.R(linea).toString();
    }

    /**
     * Convierte HTML a texto PLANO. Respeta párrafos, saltos, listas
     * y entidades (&aacute; → á). Nulo si queda vacío.
     */
    public final String aTexto(String html) {
        // Null input, or input that va5.A rejects, returns null without parsing.
        if (html != null && !va5.A(html)) {
            z82 parser = new z82();
            parser.u(new StringReader(html), "", new xz3(parser));
            parser.S();
            v81 cuerpo = parser.d;
            b36.k(salida);
            cuerpo.A = salida;
            jr7.b("br", cuerpo).d();
            jr7.b("p, div, li, h1, h2, h3, h4, tr", cuerpo).d();
            // Cada elemento de lista se antepone con una viñeta.
            ArrayList items = jr7.b("li", cuerpo);
            for (Object element : items) {
                kf1 item = (kf1) element;
                // Bullets are added before serializing to raw. That way they are plain text and
                // survive the tag-free cleaning below.
                item.g(0, (bo3[]) tf2.m(item).c("• ", item, item.m()).toArray(new bo3[0]));
            }
            String raw = cuerpo.V();

            // Limpieza sin tags permitidos: deja solo el texto.
            wy4 sinTags = new wy4((byte) 20);
            t81 salidaLimpia = salida;
            v81 sucio = xz3.b(raw);
            v81 limpio = new ce1(sinTags).s(sucio);
            b36.k(salidaLimpia);
            limpio.A = salidaLimpia;
            String texto = limpio.a0().V();
            texto = cb5.n(texto, "\\n", "\n");

            // Decodifica entidades HTML (&...;) que hayan quedado en el texto.
            if (texto.indexOf('&') >= 0) {
                xz3 entidades = new xz3(new z82());
                if (texto.indexOf('&') >= 0) {
                    StringReader lector = new StringReader(texto);
                    z82 constructor = entidades.a;
                    constructor.u(lector, "", entidades);
                    jp5 tokenizador = new jp5(constructor);
                    StringBuilder builder = ra5.b();
                    while (true) {
                        qd0 entrada = tokenizador.a;
                        if (entrada.i0()) {
                            break;
                        }
                        // Copies the text up to the next '&'. The loop ends only once the reader
                        // is exhausted.
                        builder.append(entrada.d0('&'));
                        if (entrada.m0('&')) {
                            entrada.B();
                            // A decoded entity may yield one or two code points, and at most the
                            // first two are appended.
                            int[] codigos = tokenizador.c(null, false);
                            if (codigos != null && codigos.length != 0) {
                                builder.appendCodePoint(codigos[0]);
                                if (codigos.length == 2) {
                                    builder.appendCodePoint(codigos[1]);
                                }
                                continue;
                            }
                            // An '&' that decodes to nothing is kept literally.
                            builder.append('&');
                        }
                    }
                    texto = ra5.k(builder);
                }
            }

            // Une las líneas recortadas y compacta más de dos saltos seguidos.
            String lineas = bi0.R(va5.C(texto), "\n", null, null, new bc1((byte) 27), 30);
            // For example, "a\n\n\n\nb" becomes "a\n\nb". Exactly two newlines are left as they
            // are.
            String compacto = SALTOS.matcher(lineas).replaceAll("\n\n");
            String resultado = va5.R(compacto).toString();
            // A result that trims to empty yields null rather than "".
            if (resultado.length() != 0) {
                return resultado;
            }
        }
        return null;
    }

    /** Limpia el HTML descartando vectores peligrosos, conservando formato (listas, negrita...). */
    public final String seguro(String html) {
        // Null input, or input that va5.A rejects, returns null.
        if (html != null && !va5.A(html)) {
            // Tags conservados al limpiar para mostrar rich text; whitelist conservadora.
            wy4 whitelist = new wy4((byte) 20);
            whitelist.p("a", "b", "blockquote", "br", "cite", "code", "dd", "dl", "dt", "em", "i", "li", "ol", "p", "pre",
                    "q", "small", "span", "strike", "strong", "sub", "sup", "u", "ul");
            whitelist.h("a", "href");
            whitelist.h("blockquote", "cite");
            whitelist.h("q", "cite");
            whitelist.n("a", "href", "ftp", "http", "https", "mailto");
            whitelist.n("blockquote", "cite", "http", "https");
            whitelist.n("cite", "cite", "http", "https");
            b36.i("a");
            b36.i("rel");
            b36.i("nofollow");
            // Los enlaces salen siempre con rel="nofollow".
            oq4 tagEnlace = oq4.a("a");
            ((HashSet) whitelist.a).add(tagEnlace);
            lq4 atributo = new lq4(ci0.p("rel"));
            mq4 valor = new mq4("nofollow");
            ((Map) ((HashMap) whitelist.c).computeIfAbsent(tagEnlace, new xu0((byte) 7))).put(atributo, valor);
            whitelist.n("a", "href", "http", "https");
            v81 documento = xz3.b(html);
            return new ce1(whitelist).s(documento).a0().V();
        }
        return null;
    }
}
