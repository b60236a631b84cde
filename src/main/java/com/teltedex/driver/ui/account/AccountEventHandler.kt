/*
 * Handles two kinds of account-screen events, chosen by kind: 0 reacts to logout API results, and
 * any other value follows a server-provided call-to-action. For results, loading shows the
 * fragment's dialog and success or error hides it. A success that carries data clears the task and
 * opens the login screen. For a CTA, the type field picks between dialling, starting an activity
 * by class name, or replacing the fragment in the profile activity's container. Its params are
 * copied into extras or arguments. When the fragment has no profile activity, the CTA goes to the
 * main activity instead.
 */
package com.teltedex.driver.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.ParamsItem
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.google.android.gms.internal.measurement.i4_2

import java.io.Serializable

/**
 * Only kind 0 treats p1 as an ApiResult; every other kind casts it to Cta, so passing the wrong
 * type for the kind fails at the cast with ClassCastException.
 */
class AccountEventHandler(
    val fragment: AccountFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // kind 0 expects p1 to be an ApiResult. Any other ApiResult subtype reaches the final
                // else and throws.
                val it = p1 as com.teltedex.driver.utils.ApiResult<*>
                val accountFragment = fragment
                if (it is com.teltedex.driver.utils.ApiSuccess) {
                    accountFragment.setDialogVisible(false)
                    // A success whose data is null only hides the dialog and leaves the user on
                    // this screen.
                    if ((it.data as NoDataResponse?) != null) {
                        i4_2.q()
                        val loginIntent = Intent(accountFragment.requireActivity(), LoginActivityV2::class.java)
                        // NEW_TASK together with CLEAR_TASK removes every activity already in the
                        // task, so pressing back on the login screen cannot return to the
                        // signed-out account screen.
                        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        accountFragment.startActivity(loginIntent)
                        accountFragment.requireActivity().finish()
                    }
                } else if (it is com.teltedex.driver.utils.ErrorState) {
                    accountFragment.setDialogVisible(false)
                } else if (it is com.teltedex.driver.utils.ApiLoading) {
                    accountFragment.setDialogVisible(true)
                } else throw NoWhenBranchMatchedException()
                return Unit
            }

            else -> {
                val it = p1 as Cta
                val accountFragment = fragment
                // Outside ProfileActivity (the main screen's account tab) the main activity
                // follows the CTA, as it does for the home and the help hub.
                val activity = accountFragment.profileSource.activity
                    ?: return (accountFragment.activity as? MainActivity)?.handleCta(it)
                // From here on the result is always Unit; only the fallback above returns
                // handleCta's value, or null when the host activity is not a MainActivity.
                val type = it.type
                when (type) {
                    "action" -> {
                        // Only the dial intent string is recognised; any other action value falls
                        // through and does nothing.
                        when (it.intent) {
                            "Intent.ACTION_DIAL" -> {
                                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                                    data = Uri.parse("tel:5550100100")
                                }
                                activity.startActivity(dialIntent, null)
                            }

                            else -> {}
                        }
                    }

                    "activity" -> {
                        // The CTA names a class relative to the app's ui package
                        val intent = "com.teltedex.driver.ui"
                        // it.intent must name a class relative to the ui package, e.g.
                        // "login.loginv2.LoginActivityV2". A CTA without a name, or whose name
                        // does not resolve, is ignored.
                        it.intent ?: return Unit
                        val fullClassName = "$intent.${it.intent}"

                        val clazz = try { Class.forName(fullClassName) } catch (_: ClassNotFoundException) { return Unit }
                        val activityIntent = Intent(activity, clazz)
                        val paramItemValue: List<ParamsItem>? = it.params
                        paramItemValue?.forEach {
                            val paramValue = it.value
                            // String, Boolean, Int and Double values pass through unchanged;
                            // anything else is turned into text, so a nested object arrives as its
                            // toString form and a null value arrives as the string "null".
                            val value = if (paramValue is String || paramValue is Boolean || paramValue is Int || paramValue is Double) it.value else it.value.toString()
                            // All four kept types are Serializable, so one putExtra overload
                            // covers every param; if a key appears twice, the later param
                            // overwrites the earlier extra.
                            activityIntent.putExtra(it.key, value as Serializable)
                        }
                        activity.startActivity(activityIntent)

                    }

                    "fragment" -> {
                        val uiPackage = "com.teltedex.driver.ui"
                        it.intent ?: return Unit
                        val fullClassName = "$uiPackage.${it.intent}"
                        // Unlike the activity branch, a class name that does not resolve is not
                        // caught here, so the exception from the fragment factory propagates to
                        // the caller.
                        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, fullClassName)
                        val paramItemValue: List<ParamsItem>? = it.params
                        val bundle = Bundle()
                        paramItemValue?.forEach {
                            try {
                                // Only String, Boolean, Int and Double values reach the bundle;
                                // values of other types, including null, are skipped without any
                                // notice.
                                when (val value = it.value) {
                                    is String -> bundle.putString(it.key, it.value as String)
                                    is Boolean -> bundle.putBoolean(it.key, it.value as Boolean)
                                    is Int -> bundle.putInt(it.key, it.value as Int)
                                    is Double -> bundle.putDouble(it.key, it.value as Double)
                                }
                            } catch (_: Exception) {
                            }
                        }
                        // The arguments are attached before the transaction, so the new fragment
                        // already has them when it is created.
                        fragment.arguments = bundle
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // Whatever fragment currently sits in the profile activity's container
                        // view is replaced.
                        transaction.replace((activity.binding.fragmentContainer as FrameLayout).id, fragment, null)
                        // Adding the transaction to the back stack lets the back button return to
                        // the previous fragment instead of leaving the activity.
                        transaction.addToBackStack("fragment")
                        // This commit is still allowed after the activity has saved its state, but
                        // the replacement can then be lost if the activity is later restored.
                        transaction.commitAllowingStateLoss()
                    }

                    "banner" -> {}

                    else -> return Unit
                }
                return Unit
            }
        }
    }
}
