package unnamed;

/** Lost name of androidx.work.Configuration.Provider. */
public interface WorkConfigurationProvider extends androidx.work.Configuration.Provider {
}
