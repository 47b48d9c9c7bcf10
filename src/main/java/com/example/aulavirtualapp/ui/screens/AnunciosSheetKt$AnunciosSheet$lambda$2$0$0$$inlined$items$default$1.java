/*
 * A stateless shared instance serves as the per-item content-type function; it returns null for
 * any item, so every row gets the same content-type value.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.xz1;

public final class AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$1 implements xz1 {
    public static final AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$1 INSTANCE = new AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
