package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Lost name of androidx.appcompat.app.AppCompatActivity. */
open class pl : AppCompatActivity()
