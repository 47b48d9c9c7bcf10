/*
 * Keeps one shared composable content block, built once in the static initializer with the fixed
 * key -1709188939, and the getter returns that same instance every time. Its body draws a
 * LoadingIndicator with a modifier built from BaseModifier. contenido is the public path into that
 * body.
 */
package com.example.aulavirtualapp.ui;

import unnamed.BaseModifier;
import unnamed.ComposableBlock;
import unnamed.ComposableContent;
import unnamed.ComposerApi;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.ContentScope;
import unnamed.LoadingIndicator;
import unnamed.ModifierFactory;
import unnamed.UnitValue;

public final class ComposableSingletons$VisorPdfActivityKt {
   public static final ComposableSingletons$VisorPdfActivityKt INSTANCE = new ComposableSingletons$VisorPdfActivityKt();
   private static ComposableContent _lambda$_1709188939;

   static {
      ContentLambda content = new ContentLambda((byte) 28);
      _lambda$_1709188939 = new ComposableBlock(-1709188939, false, content);
   }

   public final ComposableContent getLambda$_1709188939$app() {
      return _lambda$_1709188939;
   }

   public static UnitValue contenido(ContentScope scope, ComposerApi composer, int changed) {
      return lambda__1709188939$lambda$0(scope, composer, changed);
   }

   private static final UnitValue lambda__1709188939$lambda$0(ContentScope scope, ComposerApi composer, int changed) {
      // Bits 0 and 4 of changed are masked and compared with 16, and bit 0 is the force flag.
      // Example: changed=16 gives hayCambios false, while changed=17 gives true with forzar 1;
      // when the composer declines, the group is skipped.
      boolean hayCambios = (changed & 0x11) != 16;
      int forzar = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(forzar, hayCambios)) {
         LoadingIndicator.render(impl, ModifierFactory.create(BaseModifier.INSTANCE));
      } else {
         impl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
