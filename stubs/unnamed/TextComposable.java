package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text(String) under a lost name. The code was built against an 18-parameter Text
 * (autoSize at index 3) of which it kept 14; its flags and mask are moved to the served
 * 17-parameter Text (index 3 dropped), whose mangled name Java can only reach through a handle.
 */
public final class TextComposable {
    private static final MethodHandle TEXTO;
    private static final MethodHandle CAJA_ALINEACION;

    static {
        try {
            // If the served TextKt has no method of this name and signature, loading this class
            // throws ExceptionInInitializerError.
            TEXTO = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[]{String.class, androidx.compose.ui.Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                        FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                        int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
            CAJA_ALINEACION = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl", MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextComposable() {
    }

    /** The 3-bit changed slot of parameter {@code i} of the 18-parameter form. */
    private static int ranura(int i, int changed, int changed1) {
        // Bit 0 of changed is not a slot, so for example i = 12 reads changed1 bits 7 to 9.
        return i < 10 ? (changed >> (1 + 3 * i)) & 7 : (changed1 >> (1 + 3 * (i - 10))) & 7;
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            rm5 style, Composer composer, int changed, int changed1, int mascara) {
        int nuevo = changed & 1;
        int nuevo1 = 0;
        int nuevaMascara = 0;
        // Served index i is index i (i < 3) or i + 1 of the 18-parameter form.
        for (int i = 0; i < 17; i++) {
            // Slot 3 of the 18-parameter form is never read, so its changed bits and mask bit are
            // dropped. For example, served index 9 moves slot 10 from changed1 bits 1 to 3 into
            // changed bits 28 to 30, and mask bit 10 into bit 9.
            int j = i < 3 ? i : i + 1;
            int r = ranura(j, changed, changed1);
            if (i < 10) {
                nuevo |= r << (1 + 3 * i);
            } else {
                nuevo1 |= r << (1 + 3 * (i - 10));
            }
            nuevaMascara |= ((mascara >> j) & 1) << i;
        }
        try {
            // Font family, text decoration and onTextLayout are passed as null, which is also
            // Text's own default for each.
            TEXTO.invoke(text, Modifier.real(modifier), color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing,
                    (TextDecoration) null, textAlign == null ? null : (TextAlign) CAJA_ALINEACION.invoke(textAlign.value), lineHeight, overflow,
                    softWrap, maxLines, minLines, (Function1) null, style == null ? null : style.real, composer, nuevo, nuevo1, nuevaMascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The same, with a font family (the other dialect's Text keeps fontFamily where this one keeps fontWeight). */
    public static void textoConFamilia(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontFamily fontFamily, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, rm5 style, Composer composer, int changed, int changed1, int mascara) {
        int nuevo = changed & 1;
        int nuevo1 = 0;
        int nuevaMascara = 0;
        for (int i = 0; i < 17; i++) {
            int j = i < 3 ? i : i + 1;
            int r = ranura(j, changed, changed1);
            if (i < 10) {
                nuevo |= r << (1 + 3 * i);
            } else {
                nuevo1 |= r << (1 + 3 * (i - 10));
            }
            nuevaMascara |= ((mascara >> j) & 1) << i;
        }
        try {
            TEXTO.invoke(text, Modifier.real(modifier), color, fontSize, fontStyle, (FontWeight) null, fontFamily, letterSpacing,
                    (TextDecoration) null, textAlign == null ? null : (TextAlign) CAJA_ALINEACION.invoke(textAlign.value), lineHeight, overflow,
                    softWrap, maxLines, minLines, (Function1) null, style == null ? null : style.real, composer, nuevo, nuevo1, nuevaMascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
