package unnamed;

/** Lost name of dagger.MembersInjector. */
public interface FieldInjector<T> extends MembersInjector<T> {
}
