package unnamed

/** Lost name of androidx.appcompat.app.AppCompatActivity (pl holds it). */
open class AppActivity : pl()
