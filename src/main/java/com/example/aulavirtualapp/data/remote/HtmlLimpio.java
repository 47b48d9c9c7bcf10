package com.example.aulavirtualapp.data.remote;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Safelist;

import unnamed.bi0;
import unnamed.cb5;
import unnamed.va5;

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
    private static final Document.OutputSettings salida;

    static {
        Document.OutputSettings ajustes = new Document.OutputSettings();
        ajustes.prettyPrint(false);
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
    public static String aTexto(String html) {
        // Null input, or input that va5.A rejects, returns null without parsing.
        if (html != null && !va5.A(html)) {
            Document cuerpo = Jsoup.parse(html);
            cuerpo.outputSettings(salida);
            cuerpo.select("br").append("\\n");
            cuerpo.select("p, div, li, h1, h2, h3, h4, tr").append("\\n");
            // Cada elemento de lista se antepone con una viñeta.
            ArrayList items = cuerpo.select("li");
            for (Object element : items) {
                Element item = (Element) element;
                // Bullets are added before serializing to raw. That way they are plain text and
                // survive the tag-free cleaning below.
                item.prepend("• ");
            }
            String raw = cuerpo.html();

            // Limpieza sin tags permitidos: deja solo el texto.
            Safelist sinTags = Safelist.none();
            Document.OutputSettings salidaLimpia = salida;
            Document sucio = Jsoup.parseBodyFragment(raw);
            Document limpio = new Cleaner(sinTags).clean(sucio);
            limpio.outputSettings(salidaLimpia);
            String texto = limpio.body().html();
            texto = cb5.n(texto, "\\n", "\n");

            // Decodifica entidades HTML (&...;) que hayan quedado en el texto.
            if (texto.indexOf('&') >= 0) {
                texto = Parser.unescapeEntities(texto, false);
            }

            // Une las líneas recortadas y compacta más de dos saltos seguidos.
            String lineas = bi0.R(va5.C(texto), "\n", null, null, HtmlLimpio::recortar, 30);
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
    public static String seguro(String html) {
        // Null input, or input that va5.A rejects, returns null.
        if (html != null && !va5.A(html)) {
            // Tags conservados al limpiar para mostrar rich text; whitelist conservadora.
            Safelist whitelist = new Safelist();
            whitelist.addTags("a", "b", "blockquote", "br", "cite", "code", "dd", "dl", "dt", "em", "i", "li", "ol", "p", "pre",
                    "q", "small", "span", "strike", "strong", "sub", "sup", "u", "ul");
            whitelist.addAttributes("a", "href");
            whitelist.addAttributes("blockquote", "cite");
            whitelist.addAttributes("q", "cite");
            whitelist.addProtocols("a", "href", "ftp", "http", "https", "mailto");
            whitelist.addProtocols("blockquote", "cite", "http", "https");
            whitelist.addProtocols("cite", "cite", "http", "https");
            // Los enlaces salen siempre con rel="nofollow".
            whitelist.addEnforcedAttribute("a", "rel", "nofollow");
            whitelist.addProtocols("a", "href", "http", "https");
            Document documento = Jsoup.parseBodyFragment(html);
            return new Cleaner(whitelist).clean(documento).body().html();
        }
        return null;
    }
}
