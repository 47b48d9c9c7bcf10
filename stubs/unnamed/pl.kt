package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Lost name of androidx.appcompat.app.AppCompatActivity (Kotlin: javac cannot read its supertypes here). */
open class pl : AppCompatActivity()
