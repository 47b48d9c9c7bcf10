package unnamed;

/** Lost name of dagger.MembersInjector. */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
