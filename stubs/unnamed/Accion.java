package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name, as the activity adapter takes it. */
public interface Accion extends kotlin.jvm.functions.Function1<com.example.aulavirtualapp.ActividadEntity, kotlin.Unit> {
}
