package scope

/** A component below the application one (activity or view model), as MultiProviderFactory takes it. */
interface ScopedComponent
