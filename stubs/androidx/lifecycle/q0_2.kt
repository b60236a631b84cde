package androidx.lifecycle

// The shrunk name of MutableLiveData and its renamed setValue, joined to the served library.
typealias q0_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}

// Its renamed postValue.
fun <T> MutableLiveData<T>.k(value: T) = postValue(value)

// Its renamed removeObserver and setValue.
fun <T> MutableLiveData<T>.j(observer: Observer<in T>) = removeObserver(observer)

fun <T> MutableLiveData<T>.f(value: T) {
    this.value = value
}
