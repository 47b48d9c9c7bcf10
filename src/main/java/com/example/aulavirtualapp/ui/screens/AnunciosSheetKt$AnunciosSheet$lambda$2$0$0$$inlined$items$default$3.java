/*
 * Turns a list index into a content type: it fetches the item at that index in the captured list
 * and passes it to the captured content-type function.
 */
package com.example.aulavirtualapp.ui.screens;

import java.util.List;

import unnamed.xz1;

public final class AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$3 implements xz1 {
    final xz1 $contentType;
    final List $items;

    public AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$3(xz1 contentType, List items) {
        $contentType = contentType;
        $items = items;
    }

    public final Object invoke(int index) {
        // The index must lie within the captured list's size, or List.get throws
        // IndexOutOfBoundsException.
        return $contentType.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
