// Stand-in for the Places SDK's autocomplete screen mode (not served): the mode the app asks for.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode {
    FULLSCREEN
}
