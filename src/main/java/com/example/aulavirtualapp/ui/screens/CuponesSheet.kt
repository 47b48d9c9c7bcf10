/*
 * A full-height bottom sheet listing the coupons from CuponesViewModel. It builds that view model
 * from the current ViewModelStoreOwner through Hilt's factory. The coupon flow is nullable: null
 * while loading, then a list that may be empty. The column always shows a header item first and a
 * footer item last, and between them a loading item, an empty item or one FilaCupon per coupon.
 */
package com.example.aulavirtualapp.ui.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.aulavirtualapp.data.repository.Cupon
import com.example.aulavirtualapp.ui.theme.Mewni
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import unnamed.LazyItemScope

/**
 * Hoja "Mis cupones": los cupones de la sede del alumno (CuponesViewModel), cada uno con su código
 * para mostrar en caja.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CuponesSheet(onCerrar: () -> Unit) {
    // checkNotNull throws IllegalStateException when no owner is provided in the composition.
    val dueno = checkNotNull(LocalViewModelStoreOwner.current)
    val actividad = LocalContext.current as Activity
    // The factory is remembered per owner. The cast throws if the owner does not implement
    // HasDefaultViewModelProviderFactory; under AppNavHost's ConHilt, the owner implements both
    // interfaces.
    val fabrica = remember(dueno) {
        HiltViewModelFactory.createInternal(actividad, (dueno as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
    }
    // viewModel returns the instance already kept in dueno's store, so reopening the sheet reuses
    // the same view model and its loaded list.
    val vm: CuponesViewModel = viewModel(dueno, factory = fabrica)
    val cupones by vm.cupones.collectAsState()
    val singletons = remember { `ComposableSingletons$CuponesSheetKt`.INSTANCE }

    // skipPartiallyExpanded opens the sheet straight to full height. A swipe down or a tap on the
    // scrim calls onCerrar.
    ModalBottomSheet(
        onDismissRequest = onCerrar,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()),
    ) {
        // navigationBarsPadding keeps the last row above the system navigation bar.
        LazyColumn(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The header is always the first item, whatever the loading state.
            item { singletons.`getLambda$_108488907$app`().invoke(LazyItemScope(this), currentComposer, 0) }
            // A local copy is needed because a delegated property cannot be smart-cast. Once the
            // null check is made on lista, the later branches can use it as non-null.
            val lista = cupones
            when {
                // null: the first load has not finished yet.
                lista == null -> item { singletons.`getLambda$_1233039811$app`().invoke(LazyItemScope(this), currentComposer, 0) }
                // An empty list after loading shows the empty message. Otherwise, items keyed by
                // id keep rows stable when the list changes.
                lista.isEmpty() -> item { singletons.`getLambda$_129851148$app`().invoke(LazyItemScope(this), currentComposer, 0) }
                else -> items(lista, key = { it.id }) { FilaCupon(it) }
            }
            // The footer is always the last item.
            item { singletons.`getLambda$1450405342$app`().invoke(LazyItemScope(this), currentComposer, 0) }
        }
    }
}

/** Un cupón: comercio, título, detalle y el código que se muestra en caja. */
@Composable
private fun FilaCupon(cupon: Cupon) {
    // Sizes go 13sp, then 16sp, then 20sp, so the neon code is the largest line in each row.
    Column(Modifier.fillMaxWidth()) {
        Text(cupon.comercio, color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()), fontSize = 13.sp)
        Text(cupon.titulo, color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()), fontSize = 16.sp)
        // A null detalle emits nothing, leaving no blank line between the title and the code.
        cupon.detalle?.let { Text(it, color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()), fontSize = 13.sp) }
        Text(cupon.codigo, color = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()), fontSize = 20.sp)
    }
}
