package com.teltedex.driver

// The kind of a failed call as the view models report it.
enum class StatusCode {
    UnknownError
}
