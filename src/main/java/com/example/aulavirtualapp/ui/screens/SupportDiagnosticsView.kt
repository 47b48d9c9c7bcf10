/*
 * Shows a support diagnostics dialog as a lazy column of sections, all read from the `Diagnostico`
 * value held in a view model's observed state. `SupportDiagnosticsView` resolves the
 * `DiagnosticoViewModel`, collects its `d` into an `ObservableState`, takes the Android context
 * and opens a dialog. The dialog body hands `supportContent` the callback, state, context and
 * model, and `supportContent` adds one list item per section. Each section calls `diagnosticoOf`
 * again whenever it needs data, so it reads the current value at that moment. Rows are drawn
 * through the shared `Linea`, `Seccion` and `Subtitulo` helpers. Tap actions copy the uid or the
 * activities JSON to the clipboard, or call `reintentarEnvio` on the model.
 */
package com.example.aulavirtualapp.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.data.repository.ResumenAdmin

import java.util.Locale

import unnamed.Alignments
import unnamed.AndroidLocals
import unnamed.Arrangements
import unnamed.BackgroundModifiers
import unnamed.ChangedFlags
import unnamed.ClickModifiers
import unnamed.ClipModifiers
import unnamed.Colors
import unnamed.CommonFunctions
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.ComposerEmpty
import unnamed.ComposerImpl
import unnamed.DialogOptions
import unnamed.Dialogs
import unnamed.EmptyModifier
import unnamed.FactoryResolver
import unnamed.InsetModifiers
import unnamed.ItemScope
import unnamed.LazyLists
import unnamed.ListScope
import unnamed.ModifierMaterializer
import unnamed.NodeFactories
import unnamed.NodeSetters
import unnamed.ObservableState
import unnamed.OwnerDefaults
import unnamed.OwnerLocals
import unnamed.PaddingModifiers
import unnamed.RowLayouts
import unnamed.ShapeDefaults
import unnamed.Shapes
import unnamed.SizeModifiers
import unnamed.SpacedArrangement
import unnamed.Spacers
import unnamed.StateCollection
import unnamed.TextFonts
import unnamed.TextUnits
import unnamed.Texts
import unnamed.TrackedLambda
import unnamed.Updaters
import unnamed.ViewModels
import unnamed.WeightElement

/**
 * Draws the global aggregates of a `ResumenAdmin`: an optional error line, the active-phone and
 * profile counts, counts per campus and per career, the priority courses and per-ad statistics.
 * Only `adminSection` calls it, and only when the state says the user is an admin and loading has
 * finished.
 */
private fun Admin(admin: ResumenAdmin, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1717499648)
    // If bits 6 of `changed` are clear, the composer is asked whether `admin` changed, and 4
    // (changed) or 2 (same) is ORed into `changed`. Bit 8 selects `changedInstance` over
    // `changed`. For example, `adminSection` passes 8: (8 and 6) is 0 and (8 and 8) is not 0, so
    // `changedInstance(admin)` decides.
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(admin) else composerImpl.changedInstance(admin)) 4 else 2) or changed
    } else {
        changed
    }
    // The body runs unless bit 0 is clear and the `admin` slot reads 2 ("same"). Otherwise the
    // whole group is skipped.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val error = admin.error
        // Each branch opens a replace group under a different key, so the optional error line has
        // a group of its own. The single `end(false)` below closes whichever group was opened.
        if (error == null) {
            composerImpl.startReplaceGroup(-86572981)
        } else {
            composerImpl.startReplaceGroup(-86572980)
            // Passing 48 (0x30) marks the color slot as already settled, so `Linea` skips
            // `changedLong` on the explicit color. Defaults value 4 leaves `onClick` at its
            // default.
            Linea("Error: ".plus(error), Colors.argb(4294925434L), null, composerImpl, 48, 4)
        }
        composerImpl.end(false)
        val dispositivosActivos30d = admin.dispositivosActivos30d
        // A null count is shown as "—" instead of a number.
        Linea(
            "Teléfonos activos (30 días): ".plus(dispositivosActivos30d ?: "—"),
            0, null, composerImpl, 0, 6
        )
        Linea("Perfiles académicos anónimos: " + admin.perfiles, 0, null, composerImpl, 0, 6)
        Subtitulo("Por sede", composerImpl, 6)
        composerImpl.startReplaceGroup(-1249710069)
        // Ordered by count, highest first
        for (entry in admin.porSede.entries.sortedWith(Comparator<Map.Entry<*, *>> { left, right -> compareValues(right.value as Int?, left.value as Int?) })) {
            val key = entry.key
            val value = entry.value
            Linea("$key: $value", 0, null, composerImpl, 0, 6)
        }
        composerImpl.end(false)
        Subtitulo("Por carrera", composerImpl, 6)
        composerImpl.startReplaceGroup(-1249705621)
        // Uses the same descending order, but `take(12)` keeps only the first twelve. With 20
        // careers, only the 12 with the highest counts are listed.
        for (entry2 in admin.porCarrera.entries.sortedWith(
            Comparator<Map.Entry<*, *>> { left, right -> compareValues(right.value as Int?, left.value as Int?) }
        ).take(12)) {
            val key2 = entry2.key
            val value2 = entry2.value
            Linea("$key2: $value2", 0, null, composerImpl, 0, 6)
        }
        composerImpl.end(false)
        Subtitulo("Cursos prioritarios más frecuentes", composerImpl, 6)
        // An empty list draws a single dash inside its own group. Passing 6 as `changed` makes
        // `Linea` skip the change check on the literal text.
        if (admin.cursosPrioritarios.isEmpty()) {
            composerImpl.startReplaceGroup(-1249701302)
            Linea("—", 0, null, composerImpl, 6, 6)
        } else composerImpl.startReplaceGroup(-86025086)
        composerImpl.end(false)
        composerImpl.startReplaceGroup(-1249700115)
        // Runs after the empty check. When the list is empty the loop adds no rows, so only the
        // dash appears.
        for (curso in admin.cursosPrioritarios) {
            Linea("${curso.first}: ${curso.second} alumnos", 0, null, composerImpl, 0, 6)
        }
        composerImpl.end(false)
        Subtitulo(
            "Anuncios (impresiones únicas por día · clics · alcance único)",
            composerImpl,
            6
        )
        if (admin.anuncios.isEmpty()) {
            composerImpl.startReplaceGroup(-1249695190)
            Linea("—", 0, null, composerImpl, 6, 6)
        } else composerImpl.startReplaceGroup(-85835614)
        composerImpl.end(false)
        for (anuncio in admin.anuncios) {
            var porcentaje: String
            // The click rate is clics × 100 / impresiones, printed with one decimal. For example,
            // 3 clicks over 40 impressions gives 7.5. `String.format` without a locale uses the
            // default locale, so the decimal separator may be a comma. Zero impressions print "0",
            // which avoids the NaN or Infinity a double division would produce.
            porcentaje = if (anuncio.impresiones > 0L) {
                String.format(
                    "%.1f",
                    *arrayOf<Any>(anuncio.clics * 100.0 / anuncio.impresiones)
                )
            } else {
                "0"
            }
            // Produces rows such as "ad1: 40 · 3 (7.5 %) · 25", that is id, impressions, clicks
            // with rate, and unique reach.
            Linea(
                anuncio.adId + ": " + anuncio.impresiones + " · " + anuncio.clics + " (" + porcentaje + " %) · " + anuncio.alcanceUnico,
                0,
                null,
                composerImpl,
                0,
                6
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // `endRestartGroup` returns a scope only when one exists. Its block re-runs this group alone
    // with the same `admin`, through `adminSummary`.
    val scope = composerImpl.endRestartGroup()
    scope?.block = { recomposer: Composer, recomposeChanged: Int -> adminSummary(admin, changed, recomposer, recomposeChanged) }
}

/**
 * Adapts the restart block's signature. It sets bit 0 on the original flags through
 * `ChangedFlags.update` and ignores `recomposeChanged`.
 */
private fun adminSummary(admin: ResumenAdmin, changed: Int, composer: Composer, recomposeChanged: Int) {
    Admin(admin, composer, ChangedFlags.update(changed or 1))
}

/**
 * Draws one 13sp text row at full width, clipped to a rounded shape. `defaults` bit 2 means "use
 * the default color" and bit 4 means "no click action". The text is always required.
 */
private fun Linea(text: String, color: Long, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    var color = color
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1271234408)
    // The text occupies the low slot (bits 6): 4 means changed and 2 means same, and the composer
    // is only asked when the caller left those bits clear.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(text)) 4 else 2) or changed else changed
    val colorDefault = defaults and 2
    // A defaulted color sets both 0x30 bits and is never compared. Otherwise `changedLong` adds
    // 0x20 (changed) or 0x10 (same).
    if (colorDefault != 0) dirty = dirty or 0x30
    else if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedLong(color)) 0x20 else 0x10)
    val onClickDefault = defaults and 4
    // The `onClick` slot works the same way, using 0x180 when defaulted and 0x100 or 0x80 when
    // compared.
    if (onClickDefault != 0) dirty = dirty or 0x180
    else if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 0x100 else 0x80)
    val action: (() -> Unit)?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 0x92)) {
        // The default color replaces whatever was passed whenever bit 2 of `defaults` is set. This
        // is why callers pass 0 for the color in that case.
        color = if (colorDefault != 0) Colors.argb(4291811037L) else color
        action = if (onClickDefault != 0) null else onClick
        val size = TextUnits.sp(13)
        val empty = EmptyModifier.INSTANCE
        // Clipping comes before the click modifier and the padding are chained on, so the ripple
        // area follows the rounded full-width shape.
        val clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(empty, 1.0f), Shapes.rounded(6.0f))
        // Only clickable when an action was given
        val clickModifier = if (action != null) ClickModifiers.clickable(empty, false, null, null, action, 15) else empty
        // The flags passed to `Texts.text` carry the text slot bits (`dirty and 0xe`) and the
        // color slot bits shifted up by 3 into `text`'s color position.
        Texts.text(text, PaddingModifiers.symmetric(clipped.then(clickModifier), 0.0f, 2.0f, 1), color, size, null, TextFonts.lineFont, 0, null, 0, 0, false, 0, 0, null, composerImpl, (dirty and 0xe) or 0x6000 or ((dirty shl 3) and 0x380), 0, 261992)
    } else {
        composerImpl.skipToGroupEnd()
        // On a skip, the raw `onClick` and the passed `color` are kept, so the restart block below
        // re-sends the caller's values.
        action = onClick
    }
    val scope = composerImpl.endRestartGroup()
    // Re-runs the row alone with bit 0 set and the same `defaults`, so defaulted parameters are
    // resolved again the same way.
    scope?.block = { recomposer: Composer, _: Int -> Linea(text, color, action, recomposer, ChangedFlags.update(changed or 1), defaults) }
}

/** Linea for the decompiled singletons (ComposableSingletons$SupportDiagnosticsViewKt). */
@JvmName("_access\$Linea_3IgeMak")
internal fun accesoLinea(text: String, color: Long, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    Linea(text, color, onClick, composer, changed, defaults)

/**
 * Draws a section heading: a 10-unit spacer, then the text upper-cased at 12sp. `Locale.ROOT`
 * keeps the case mapping independent of the device language.
 */
internal fun Seccion(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1420674236)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(text)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        Spacers.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 10.0f))
        val upperCase = text.uppercase(Locale.ROOT)
        Texts.text(upperCase, null, Colors.argb(4285229931L), TextUnits.sp(12), null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    scope?.block = { recomposer: Composer, _: Int -> Seccion(text, recomposer, ChangedFlags.update(changed or 1)) }
}

/**
 * Draws a 13sp sub-heading with 6 units of top padding. It is used between the groups inside
 * `Admin`.
 */
private fun Subtitulo(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-827039815)
    val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(text)) 4 else 2) else changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        Texts.text(text, PaddingModifiers.sides(EmptyModifier.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), Colors.argb(4288324525L), TextUnits.sp(13), null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl, (dirty and 0xe) or 0x61b0, 0, 262120)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    scope?.block = { recomposer: Composer, _: Int -> Subtitulo(text, recomposer, ChangedFlags.update(changed or 1)) }
}

/**
 * Casts the state's current value to `Diagnostico`. A value of any other type throws
 * `ClassCastException`.
 */
private fun diagnosticoOf(state: ObservableState): Diagnostico {
    return state.value as Diagnostico
}

/**
 * Entry point for the dialog. `onClose` closes it. `defaults` bit 2 means no model was supplied,
 * and one is then obtained from the current ViewModel store owner. If bit 2 is clear, `model` must
 * be non-null, or the `!!` below throws.
 */
fun SupportDiagnosticsView(
    onClose: () -> Unit,
    model: DiagnosticoViewModel?,
    composer: Composer, changed: Int, defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1401294989)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onClose)) 4 else 2) or changed else changed
    // With the model defaulted, its slot is always marked "same" (0x10) and is not compared.
    if ((changed and 0x30) == 0) dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changedInstance(model)) 0x20 else 0x10)
    val usedModel: DiagnosticoViewModel?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 0x12)) {
        composerImpl.startDefaults()
        val resolvedModel: DiagnosticoViewModel?
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            resolvedModel = model
        } else if ((defaults and 2) != 0) {
            // Without an owner there is nowhere to look the view model up, so `fail` reports it
            // and the function returns early.
            val owner = OwnerLocals.current(composerImpl)
            if (owner == null) {
                CommonFunctions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = FactoryResolver.resolve(OwnerDefaults.factoryOf(owner), composerImpl)
            val extras = OwnerDefaults.extrasOf(owner)
            // Looks up or creates the `DiagnosticoViewModel` for this owner, using the owner's
            // default factory and creation extras.
            resolvedModel = ViewModels.get(
                DiagnosticoViewModel::class,
                owner,
                factory,
                extras,
                composerImpl
            ) as DiagnosticoViewModel
            dirty = dirty and 0x70.inv()
        } else {
            resolvedModel = model
        }
        composerImpl.endDefaults()
        // Collecting `d` makes this composable observe the model's diagnostic data. Every section
        // then reads from the resulting `state`.
        val state = StateCollection.collect(resolvedModel!!.d, composerImpl)
        val context = composerImpl.consume(AndroidLocals.context) as Context
        // Keeping the resolved model means the restart block passes it back, and then the path at
        // `changed and 1` reuses it.
        usedModel = resolvedModel
        val content = { contentComposer: Composer, contentChanged: Int -> supportDiagnosticsBody(resolvedModel, onClose, state, context, contentComposer, contentChanged) }
        // The content lambda is remembered under a fixed key, and `DialogOptions(3)` is passed as
        // is. Only the `onClose` slot bits are forwarded, combined with 0x1b0.
        Dialogs.dialog(onClose, DialogOptions(3), ComposableLambdas.remember(-1647348406, content, composerImpl), composerImpl, (dirty and 0xe) or 0x1b0)
    } else {
        composerImpl.skipToGroupEnd()
        usedModel = model
    }
    val scope = composerImpl.endRestartGroup()
    scope?.block = { recomposer: Composer, _: Int -> SupportDiagnosticsView(onClose, usedModel, recomposer, ChangedFlags.update(changed or 1), defaults) }
}

/**
 * Builds the dialog body as a lazy column. It fills the dialog with a background, inset padding
 * and 16 units of padding, and places items 6 units apart.
 */
private fun supportDiagnosticsBody(model: DiagnosticoViewModel, onClose: () -> Unit, state: ObservableState, context: Context, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val modifier = PaddingModifiers.all(InsetModifiers.insetsPadding(BackgroundModifiers.background(SizeModifiers.fillMaxSize, Colors.argb(4278519562L), ShapeDefaults.rectangle)), 16.0f)
        val arrangement = SpacedArrangement(6.0f, true, CommonFunctions(7.toByte()))
        // Uses `or` rather than `||` so that every comparison runs on each pass and the sequence
        // of composer calls stays the same.
        val invalid = composerImpl.changed(onClose) or composerImpl.changed(state) or composerImpl.changedInstance(context) or composerImpl.changedInstance(model)
        var remembered = composerImpl.rememberedValue()
        // The list builder is rebuilt when any captured input changed, or when nothing has been
        // stored yet. Otherwise the stored lambda is reused.
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            val listContent = { list: ListScope -> supportContent(onClose, state, context, model, list) }
            composerImpl.updateRememberedValue(listContent)
            remembered = listContent
        }
        LazyLists.column(modifier, null, null, arrangement, null, null, false, null, remembered as (ListScope) -> Unit, composerImpl, 24576, 494)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Sets the fixed order of the list: title, installation, activities, profile, career, permissions,
 * pending data, a header item, the send history, feature flags and administration.
 */
private fun supportContent(onClose: () -> Unit, state: ObservableState, context: Context, model: DiagnosticoViewModel, list: ListScope) {
    val title = { scope: ItemScope, composer: Composer, changed: Int -> titleAndCloseButton(onClose, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-2043715873, true, title), 3)
    val installation = { scope: ItemScope, composer: Composer, changed: Int -> installationSection(state, context, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-962634410, true, installation), 3)
    val activities = { scope: ItemScope, composer: Composer, changed: Int -> activitiesSection(context, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-1520618473, true, activities), 3)
    val profile = { scope: ItemScope, composer: Composer, changed: Int -> profileSection(state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-2078602536, true, profile), 3)
    val carrera = { scope: ItemScope, composer: Composer, changed: Int -> carreraSection(state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(1658380697, true, carrera), 3)
    val permissions = { scope: ItemScope, composer: Composer, changed: Int -> permissionsSection(state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(1100396634, true, permissions), 3)
    val pending = { scope: ItemScope, composer: Composer, changed: Int -> pendingSection(model, state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(542412571, true, pending), 3)
    val singletons = `ComposableSingletons$SupportDiagnosticsViewKt`.INSTANCE
    ListScope.item(list, null, singletons.`getLambda$_15571492$app`(), 3)
    // The extra item is added only when there are no sends, placed just before the zero-length run
    // of send rows.
    if (diagnosticoOf(state).envios.isEmpty()) {
        ListScope.item(list, null, singletons.`getLambda$780548730$app`(), 3)
    }
    val size = diagnosticoOf(state).envios.size
    val envioItem = { scope: ItemScope, index: Int, composer: Composer, changed: Int -> envioRow(state, scope, index, composer, changed) }
    // The number of send rows is taken when the list is built. `envioRow` then reads
    // `envios[index]` from the state when each row composes.
    ListScope.items(list, size, TrackedLambda(1209294824, true, envioItem))
    val flags = { scope: ItemScope, composer: Composer, changed: Int -> featureFlagsSection(state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-573555555, true, flags), 3)
    val adminItem = { scope: ItemScope, composer: Composer, changed: Int -> adminSection(state, scope, composer, changed) }
    ListScope.item(list, null, TrackedLambda(-1131539618, true, adminItem), 3)
}

/**
 * Emits a full-width row node by hand. The measure policy, locals, key hash and modifier are set
 * on it before the children are added.
 */
private fun titleAndCloseButton(onClose: () -> Unit, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        val empty = EmptyModifier.INSTANCE
        val modifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val measurePolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        composerImpl.startReusableNode()
        // A new node is created on first insertion, and the existing one is reused on later
        // passes.
        if (composerImpl.inserting) composerImpl.createNode(NodeFactories.nodeConstructor) else composerImpl.useNode()
        Updaters.set(composerImpl, NodeSetters.measurePolicy, measurePolicy)
        Updaters.set(composerImpl, NodeSetters.localMap, localMap)
        Updaters.set(composerImpl, NodeSetters.compositeKeyHash, hashCode)
        // Syncs the node before the materialized modifier is applied. This ordering keeps the
        // modifier last in the update sequence.
        Updaters.sync(composerImpl)
        Updaters.set(composerImpl, NodeSetters.modifier, materialized)
        // The title's weight of 1 takes all the free width, which pushes "Cerrar" to the end of
        // the row.
        Texts.text("Soporte · diagnóstico", WeightElement(1.0f, true), Colors.argb(4278255462L), TextUnits.sp(20), null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl, 24966, 0, 262120)
        val closeModifier = ClickModifiers.clickable(empty, false, null, null, onClose, 15)
        // Padding is applied outside the clickable modifier, so the 4-unit margin wraps the
        // tappable area.
        Texts.text("Cerrar", PaddingModifiers.all(closeModifier, 4.0f), Colors.argb(4288324525L), 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl, 390, 0, 262136)
        // `end(true)` closes the node group opened by `startReusableNode`.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Shows the version and schema, the anonymous uid as a tappable copy row, and the private id.
 */
private fun installationSection(state: ObservableState, context: Context, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Instalación", composerImpl, 6)
        Linea("Versión " + diagnosticoOf(state).version + " · esquema " + diagnosticoOf(state).esquema, 0, null, composerImpl, 0, 6)
        val uid = diagnosticoOf(state).uid
        // A null uid is shown as "—". Tapping it still calls `copyUid`, which then does nothing.
        val text = "uid anónimo: " + (uid ?: "—") + "  (toca para copiar)"
        val invalid = composerImpl.changed(state) or composerImpl.changedInstance(context)
        var remembered = composerImpl.rememberedValue()
        // The copy action is rebuilt only when the state or context changes.
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = { copyUid(state, context) }
            composerImpl.updateRememberedValue(remembered)
        }
        // Defaults value 2 defaults only the color, so the remembered action is used as the click
        // handler.
        Linea(text, 0, remembered as () -> Unit, composerImpl, 0, 2)
        Linea("id privado: " + diagnosticoOf(state).idPrivado, 0, null, composerImpl, 0, 6)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Reads the uid when the row is tapped rather than at composition, so the latest value is copied.
 */
private fun copyUid(state: ObservableState, context: Context) {
    val uid = diagnosticoOf(state).uid
    if (uid != null) {
        copiar(context, uid)
    }
}

/**
 * Offers the stored activities JSON for copying, and shows its length in the label.
 */
private fun activitiesSection(context: Context, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Portal: muestra de actividades", composerImpl, 6)
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (remembered == empty) {
            // Reads the `diag` preferences in private mode (0) once. The remembered value is then
            // reused, and because there is no key it is not read again while this slot keeps its
            // value.
            remembered = context.getSharedPreferences("diag", 0).getString("actividades", null)
            composerImpl.updateRememberedValue(remembered)
        }
        val json = remembered as String?
        val label = if (json == null) {
            "Aún no hay muestra (sincroniza una vez)"
        } else {
            "Copiar JSON de actividades (" + json.length + " caracteres) · toca"
        }
        val invalid = composerImpl.changedInstance(context)
        var rememberedAction = composerImpl.rememberedValue()
        // The action captures `json` but is only rebuilt when the context changes, or when nothing
        // has been stored yet.
        if (invalid || rememberedAction == empty) {
            rememberedAction = { copyActivities(json, context) }
            composerImpl.updateRememberedValue(rememberedAction)
        }
        Linea(label, 0, rememberedAction as () -> Unit, composerImpl, 0, 2)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * With a null `json` nothing is copied and no toast appears. If the clipboard service is not a
 * `ClipboardManager`, the clip is skipped but the short toast still shows.
 */
private fun copyActivities(json: String?, context: Context) {
    if (json != null) {
        val systemService = context.getSystemService("clipboard")
        val clipboardManager = if (systemService is ClipboardManager) systemService else null
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("actividades", json))
        Toast.makeText(context, "JSON copiado: pégalo en el chat de soporte", 0).show()
    }
}

/**
 * Lists where the name and profile came from, then each profile line. Null sources show fallback
 * text.
 */
private fun profileSection(state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Nombre y perfil (solo en el teléfono)", composerImpl, 6)
        Linea("Nombre tomado de la clave: ".plus(diagnosticoOf(state).fuenteNombre ?: "aún no se extrajo"), 0, null, composerImpl, 0, 6)
        Linea("Perfil tomado de: ".plus(diagnosticoOf(state).fuentePerfil ?: "—"), 0, null, composerImpl, 0, 6)
        for (line in diagnosticoOf(state).perfil) {
            Linea(line, 0, null, composerImpl, 0, 6)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Lists the texts that look like a career. When there are none, a placeholder says the portal has
 * not been read live. A fixed hint line always closes the section.
 */
private fun carreraSection(state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion(
            "Carrera: textos que parecen carrera en tu sesión",
            composerImpl,
            6
        )
        if (diagnosticoOf(state).candidatosCarrera.isEmpty()) {
            composerImpl.startReplaceGroup(270987170)
            Linea("Aún no se leyó el portal en vivo", 0, null, composerImpl, 6, 6)
        } else composerImpl.startReplaceGroup(-189292919)
        composerImpl.end(false)
        composerImpl.startReplaceGroup(270989646)
        for (line in diagnosticoOf(state).candidatosCarrera) {
            Linea(line, 0, null, composerImpl, 0, 6)
        }
        composerImpl.end(false)
        // Passing 0x36 marks the text and color slots as settled. Defaults value 4 leaves the row
        // without a click action.
        Linea("Para fijar una ruta: config/selectores → rutas_carrera", Colors.argb(4285229931L), null, composerImpl, 0x30 or 6, 4)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Prints one row per consent line, and none when the list is empty.
 */
private fun permissionsSection(state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Permisos", composerImpl, 6)
        for (line in diagnosticoOf(state).consentimientos) {
            Linea(line, 0, null, composerImpl, 0, 6)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Lists the data still pending as bulleted rows, or a single check line when nothing is pending,
 * and ends with a retry row.
 */
private fun pendingSection(model: DiagnosticoViewModel, state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Pendiente de enviar", composerImpl, 6)
        if (diagnosticoOf(state).pendiente.isEmpty()) {
            composerImpl.startReplaceGroup(1567440884)
            Linea("Nada pendiente ✓", 0, null, composerImpl, 6, 6)
        } else {
            composerImpl.startReplaceGroup(1346069837)
            for (line in diagnosticoOf(state).pendiente) {
                Linea("• " + line, 0, null, composerImpl, 0, 6)
            }
        }
        composerImpl.end(false)
        val color = Colors.argb(4278255462L)
        val invalid = composerImpl.changedInstance(model)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = { retryEnvio(model) }
            composerImpl.updateRememberedValue(remembered)
        }
        // Passing 54 (0x36) settles the text and color slots. Defaults value 0 means the explicit
        // color and the remembered retry action are both used.
        Linea("Reintentar envío ahora", color, remembered as () -> Unit, composerImpl, 54, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Delegates to the model. What the retry does is up to `reintentarEnvio`.
 */
private fun retryEnvio(model: DiagnosticoViewModel) {
    model.reintentarEnvio()
}

/**
 * Draws one send-history row. Only the `index` slot (0x30) is tracked here, and the row can be
 * skipped only when the index reads "same" (0x10) and bit 0 is clear.
 */
private fun envioRow(state: ObservableState, scope: ItemScope, index: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    var dirty = changed
    if ((dirty and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(index)) 32 else 16)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x91) != 144)) {
        // `envios[index]` must still exist when the row composes. An index past the current list
        // size throws.
        val envio = diagnosticoOf(state).envios[index] as ContextoLocal.Envio
        val mark = if (envio.ok) "✔" else "✗"
        val cuando = Formato.cuando(envio.cuando)
        val que = envio.que
        var detalle = ""
        // An empty detail adds nothing. For example, a successful send of "perfil" with no detail
        // prints "✔ <when> · perfil".
        if (envio.detalle.length > 0) {
            detalle = " · ".plus(envio.detalle)
        }
        Linea(
            mark + " " + cuando + " · " + que + detalle,
            Colors.argb(if (envio.ok) 4291811037L else 4294925434L),
            null, composerImpl, 0, 4
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Prints each feature-flag line under its heading.
 */
private fun featureFlagsSection(state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Feature flags", composerImpl, 6)
        for (line in diagnosticoOf(state).flags) {
            Linea(line, 0, null, composerImpl, 0, 6)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Picks one of three states in order: not an admin (instructions), loading, or loaded. The 40-unit
 * spacer at the end is always added.
 */
private fun adminSection(state: ObservableState, scope: ItemScope, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        Seccion("Administración", composerImpl, 6)
        if (!diagnosticoOf(state).esAdmin) {
            composerImpl.startReplaceGroup(-782843678)
            Linea(
                "Para ver los datos globales agrega tu uid a config/admins → uids en la consola de Firebase.",
                0,
                null,
                composerImpl,
                6,
                6
            )
            composerImpl.end(false)
        } else if (diagnosticoOf(state).cargandoAdmin) {
            composerImpl.startReplaceGroup(-782839280)
            Linea("Cargando…", 0, null, composerImpl, 6, 6)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1501841743)
            val admin = diagnosticoOf(state).admin
            // A null `admin` opens an empty group, so nothing is drawn. Passing 8 makes `Admin`
            // compare the value with `changedInstance`.
            if (admin == null) composerImpl.startReplaceGroup(1501841742) else {
                composerImpl.startReplaceGroup(1501841743)
                Admin(admin, composerImpl, 8) // ResumenAdmin.$stable: 8, unstable
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }
        Spacers.spacer(composerImpl, SizeModifiers.height(EmptyModifier.INSTANCE, 40.0f))
    } else {
        composerImpl.skipToGroupEnd()
    }
}

/**
 * Copies the uid with the clip label "uid" and always shows a short toast, even when the clipboard
 * service is not a `ClipboardManager`.
 */
private fun copiar(context: Context, text: String) {
    val systemService = context.getSystemService("clipboard")
    val clipboardManager = if (systemService is ClipboardManager) systemService else null
    clipboardManager?.setPrimaryClip(ClipData.newPlainText("uid", text))
    Toast.makeText(context, "uid copiado", 0).show()
}
