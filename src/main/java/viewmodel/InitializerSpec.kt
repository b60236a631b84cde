package viewmodel

import androidx.lifecycle.l1_2
import kotlin.reflect.KClass

/**
 * A null initializer makes ViewModelFactory throw even when viewModelClass matches.
 */
class InitializerSpec(
    val viewModelClass: KClass<*>,
    val initializer: (Extras.() -> l1_2)?
)
