/*
 * Carries the full generic type List<VoiceCommandData>? so that Gson can parse a JSON array into
 * that list despite type erasure.
 */
package com.teltedex.driver.ui.dashboard

import com.teltedex.driver.data.network.networkDto.response.VoiceCommandData
import com.google.gson.reflect.TypeToken

class VoiceCommandListType : TypeToken<List<VoiceCommandData>?>()
