package retrofit2

import app.network.ApiClientHolder
import com.teltedex.driver.data.network.service.API

/**
 * A class the shrinker merged with the app's API accessor (and, elsewhere, Compose constants):
 * A() returns the API service that ApiClientHolder creates once.
 */
class a {
    companion object {
        @JvmStatic
        fun A(): API = ApiClientHolder.client.value
    }
}
