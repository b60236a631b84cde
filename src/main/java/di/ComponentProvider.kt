package di

/** Hilt's GeneratedComponentManager under the app's name: hands out the component object. */
interface ComponentProvider {
    fun generatedComponent(): Any
}
