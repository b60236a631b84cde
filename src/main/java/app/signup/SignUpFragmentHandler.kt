/*
 * Mode 0 copies the edit text into fragment.input, storing "null" when binding or text is missing;
 * other modes finish the activity.
 */
package app.signup

import com.teltedex.driver.ui.signup.SignUpFragment

class SignUpFragmentHandler(@JvmField val fragment: SignUpFragment, @JvmField val mode:Int):() ->Unit{
    override fun invoke() {
        when(mode){
            0->{
                fragment.input = fragment.binding?.editText?.text.toString()
            }

            else ->{
                fragment.requireActivity().finish()
            }
        }
    }
}
