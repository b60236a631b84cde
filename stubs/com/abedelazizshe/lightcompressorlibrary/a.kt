// Stand-in for LightCompressor's compression listener (the library is not served): the type the
// camera screen's compression listener implements; it carries no members that the app calls.
package com.abedelazizshe.lightcompressorlibrary

interface a
