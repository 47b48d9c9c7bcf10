package unnamed

import androidx.compose.ui.semantics.Role

/** androidx.compose.ui.semantics.Role (boxed) under a lost name; [real] is the Role of that value. */
class en4(@JvmField val a: Int) {
    val real: Role
        get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[a]
}
