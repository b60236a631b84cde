// Stand-in for Remote Config's ConfigContainer parts the personalization logger reads (Remote
// Config is not served): b the config values, e the personalization metadata.
package ad

import org.json.JSONObject

class e_2(@JvmField val b: JSONObject, @JvmField val e: JSONObject)
