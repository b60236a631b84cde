/*
 * Gson type token that captures the nullable Any type for untyped deserialization.
 */
package com.teltedex.driver

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
