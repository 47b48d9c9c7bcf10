/*
 * Composes one row of the announcements list for the index the list asks for. The item comes from
 * the captured list, which is already cut to its first 60 entries. The captured ahora instant is
 * the reference for the relative date, so every row is measured against the same moment. The
 * layout is a column holding a row (an optional unread dot, the course name and an optional
 * relative date), then a spacer and the text block from AnunciosSheetKt$AnunciosSheet$2$1$1$2$1$2.
 * The two p(true) calls close the row and the column opened with Z(), and the final p(false)
 * closes the group opened by W(685948454).
 */
package com.example.aulavirtualapp.ui.screens;

import android.text.format.DateUtils;

import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.viewmodel.Anuncio;

import java.util.List;

import unnamed.a60;
import unnamed.b36;
import unnamed.bf1;
import unnamed.bp;
import unnamed.c45;
import unnamed.cs2;
import unnamed.de1;
import unnamed.fu7;
import unnamed.ge3;
import unnamed.je3;
import unnamed.jj2;
import unnamed.k12;
import unnamed.k20;
import unnamed.ks2;
import unnamed.kw0;
import unnamed.ky5;
import unnamed.l82;
import unnamed.lo4;
import unnamed.lr2;
import unnamed.lz7;
import unnamed.mi0;
import unnamed.mq7;
import unnamed.my5;
import unnamed.oi0;
import unnamed.p02;
import unnamed.po4;
import unnamed.qo4;
import unnamed.qu3;
import unnamed.rm5;
import unnamed.u14;
import unnamed.ue6;
import unnamed.ul5;
import unnamed.vi0;
import unnamed.wl0;
import unnamed.wq7;
import unnamed.xi0;
import unnamed.yg0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.zx6;
import unnamed.zz5;

public final class AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$4 implements p02 {
    final List $items;
    final long $ahora$inlined;

    public AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$4(List items, long ahora) {
        $items = items;
        $ahora$inlined = ahora;
    }

    public final void invoke(ks2 itemScope, int index, ym0 composer, int changed) {
        int dirty;
        // If the caller gave no stability bits for itemScope (bits 2 and 4), they are asked from
        // the composer: 4 when f reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (((k12) composer).f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 describe index in the same way: 32 when d reports a change, 16 when it
        // does not.
        if ((changed & 0x30) == 0) {
            dirty |= ((k12) composer).d(index) ? 32 : 16;
        }
        // The mask 0x93 leaves out the itemScope bits, so only the index bits, bit 0x80 and the
        // low bits decide. For example, dirty = 0x92 (index unchanged, low bits 2) gives exactly
        // 146 and allows skipping.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int force = dirty & 1;
        k12 itemComposer = (k12) composer;
        if (itemComposer.N(force, shouldCompose)) {
            // The index is always below the size handed to the list in listItems, so this get
            // stays in range.
            Anuncio anuncio = (Anuncio) $items.get(index);
            itemComposer.W(685948454);
            ge3 modifier = ge3.a;
            je3 fillWidth = c45.c(modifier, 1.0F);
            Espacio espacio = Espacio.INSTANCE;
            // Each call wraps the result of the one before it, so the chain order is the order in
            // which these modifiers apply.
            je3 clipped = kw0.a(yo7.l(fillWidth, 0.0F, 0.0F, 0.0F, espacio.getS_D9Ej5fM(), 7), lo4.a(16.0F));
            de1 colorsLocal = oi0.a;
            long cardColor = ((mi0) itemComposer.j(colorsLocal)).F;
            l82 rectangleShape = mq7.a;
            je3 cardModifier = yo7.h(b36.c(clipped, cardColor, rectangleShape), espacio.getM_D9Ej5fM());
            // The column node below follows a fixed sequence: read the policy, hash, locals and
            // modifier, start the node with Z(), then set the four values through lz7.k.
            xi0 columnPolicy = vi0.a(bp.b, yg0.E, itemComposer, 0);
            int columnHash = Long.hashCode(itemComposer.T);
            u14 columnLocals = itemComposer.l();
            je3 columnModifier = zx6.e(itemComposer, cardModifier);
            itemComposer.Z();
            boolean inserting = itemComposer.S;
            jj2 nodeFactory = lr2.g0;
            // When the composer's S flag is set, a node is created through k(nodeFactory);
            // otherwise i0() is called. The row node repeats the same branch.
            if (inserting) {
                itemComposer.k(nodeFactory);
            } else {
                itemComposer.i0();
            }
            wl0 setMeasurePolicy = bf1.x;
            lz7.k(itemComposer, setMeasurePolicy, columnPolicy);
            wl0 setLocals = bf1.f;
            lz7.k(itemComposer, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            wl0 setCompositeHash = bf1.y;
            lz7.k(itemComposer, setCompositeHash, columnHashKey);
            lz7.j(itemComposer);
            wl0 setModifier = bf1.e;
            lz7.k(itemComposer, setModifier, columnModifier);
            k20 centerVertically = yg0.C;
            qo4 rowPolicy = po4.a(bp.a, centerVertically, itemComposer, 48);
            int rowHash = Long.hashCode(itemComposer.T);
            u14 rowLocals = itemComposer.l();
            je3 rowModifier = zx6.e(itemComposer, modifier);
            itemComposer.Z();
            if (itemComposer.S) {
                itemComposer.k(nodeFactory);
            } else {
                itemComposer.i0();
            }
            lz7.k(itemComposer, setMeasurePolicy, rowPolicy);
            lz7.k(itemComposer, setLocals, rowLocals);
            // qu3.x does the composite-hash step for the row in one call, where the column used
            // three statements.
            qu3.x(rowHash, itemComposer, setCompositeHash, itemComposer);
            lz7.k(itemComposer, setModifier, rowModifier);
            // Unread announcements get a small dot before the course name.
            if (!anuncio.getLeido()) {
                // Each branch opens a group with its own key and closes it with p(false), so the
                // composer sees a differently keyed group depending on leido.
                itemComposer.W(536450140);
                a60.a(b36.c(kw0.a(c45.g(modifier, 8.0F), lo4.a), ((mi0) itemComposer.j(colorsLocal)).a,
                        rectangleShape), itemComposer, 0);
                fu7.a(itemComposer, c45.k(espacio.getXs_D9Ej5fM()));
                itemComposer.p(false);
            } else {
                itemComposer.W(536660599);
                itemComposer.p(false);
            }
            String curso = anuncio.getCurso();
            de1 typographyLocal = my5.a;
            rm5 cursoStyle = ((ky5) itemComposer.j(typographyLocal)).m;
            long cursoColor = ((mi0) itemComposer.j(colorsLocal)).a;
            ul5.b(curso, new cs2(1.0F, true), cursoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cursoStyle,
                    itemComposer, 0, 0, 131064);
            // A fecha of zero or less shows no date at all, so items without a timestamp never
            // display a bogus relative time.
            if (anuncio.getFecha() > 0L) {
                itemComposer.W(536875615);
                // Uses minute resolution against the shared ahora. For example, fecha = ahora -
                // 300000 ms yields a five-minutes-ago text in the device locale.
                String haceCuanto = DateUtils.getRelativeTimeSpanString(anuncio.getFecha(), $ahora$inlined, 60000L)
                        .toString();
                rm5 fechaStyle = ((ky5) itemComposer.j(typographyLocal)).o;
                // The colour is the tertiary text colour from AulaTheme's extended palette.
                ul5.b(haceCuanto, null, AulaTheme.INSTANCE.getExtendidos(itemComposer, 6).getTextoTerciario_0d7_KjU(),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, fechaStyle, itemComposer, 0, 0, 131066);
                itemComposer.p(false);
            } else {
                itemComposer.W(537144695);
                itemComposer.p(false);
            }
            itemComposer.p(true);
            fu7.a(itemComposer, c45.d(modifier, espacio.getXs_D9Ej5fM()));
            // The announcement's text is built lazily through a lambda held by ue6.c under key
            // -869196342, which captures this row's anuncio.
            wq7.b(null, ue6.c(-869196342, new AnunciosSheetKt$AnunciosSheet$2$1$1$2$1$2(anuncio), itemComposer),
                    itemComposer, 48);
            itemComposer.p(true);
            itemComposer.p(false);
            return;
        }
        itemComposer.Q();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The generic entry unboxes index and changed, runs the typed invoke and returns zz5.a.
        invoke((ks2) itemScope, ((Number) index).intValue(), (ym0) composer, ((Number) changed).intValue());
        return zz5.a;
    }
}
