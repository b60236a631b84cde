package viewmodel

import androidx.lifecycle.l1_2
import androidx.lifecycle.o1_2

class ViewModelFactory(
    vararg val initializers: InitializerSpec
) : o1_2 {

    /**
     * Creates a new instance of the given `Class`.
     *
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : l1_2> create(modelClass: Class<T>, extras: Extras): T {
        // Only the first spec whose class equals modelClass exactly is used, so subclasses don't
        // match. A missing spec and a null initializer both throw IllegalArgumentException.
        return initializers
            .firstOrNull { it.viewModelClass == modelClass.kotlin }
            ?.initializer
            ?.invoke(extras) as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.canonicalName}"
            )
    }

}
