package unnamed;

/** kotlin.Lazy under a lost name. */
public interface ValorPerezoso<T> extends kotlin.Lazy<T> {
}
