package androidx.lifecycle

// The shrunk name of MutableLiveData and its renamed setValue, joined to the served library.
typealias q0_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}

// Its renamed postValue.
fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
