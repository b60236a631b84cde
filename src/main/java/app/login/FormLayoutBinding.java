/*
 * Holds eleven views in slots named by position, shared by four form layouts that each use their
 * own constructor and argument order. Which view a slot holds therefore depends on the constructor
 * that built the binding. bind fills it from the new-password sheet and fetches every child
 * through requireChild, which throws naming an id it cannot find. The getters then read that
 * sheet's views back from the slots the fourth constructor filled, casting as they go, so they fit
 * bindings made by bind.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one of four form layouts; the root is {@link #first} or {@link #tenth} depending on the layout.
 */
public final class FormLayoutBinding {

    public final LinearLayout first;
    public final TextView second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final LinearLayout seventh;
    public final TextView eighth;
    public final View ninth;
    public final View tenth;
    public final TextView eleventh;

    /**
     * Takes mostly text views: fifth is an ImageView, ninth a LinearLayout and tenth a
     * RelativeLayout.
     */
    public FormLayoutBinding(LinearLayout first, TextView second, TextView third, TextView fourth, ImageView fifth,
            TextView sixth, LinearLayout seventh, TextView eighth, LinearLayout ninth, RelativeLayout tenth,
            TextView eleventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    /**
     * A form of buttons and text inputs: the buttons go in third and tenth, the input layouts in
     * fourth, sixth, seventh and fifth, and the edit texts in eighth, ninth, eleventh and second.
     */
    public FormLayoutBinding(LinearLayout first, MaterialButton third, MaterialButton tenth, TextInputEditText eighth,
            TextInputLayout fourth, TextInputEditText ninth, TextInputLayout sixth, TextInputEditText eleventh,
            TextInputLayout seventh, TextInputEditText second, TextInputLayout fifth) {
        this.first = first;
        this.third = third;
        this.tenth = tenth;
        this.eighth = eighth;
        this.fourth = fourth;
        this.ninth = ninth;
        this.sixth = sixth;
        this.eleventh = eleventh;
        this.seventh = seventh;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Here the root RelativeLayout goes in tenth, and first takes a LinearLayout inside it.
     */
    public FormLayoutBinding(RelativeLayout tenth, MaterialButton third, TextInputLayout fourth, TextView second,
            ImageView fifth, TextInputEditText eighth, TextInputLayout sixth, TextInputEditText ninth,
            TextInputLayout seventh, TextInputEditText eleventh, LinearLayout first) {
        this.tenth = tenth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.eleventh = eleventh;
        this.first = first;
    }

    /**
     * The constructor bind uses: tenth holds the ConstraintLayout root, and first holds the
     * LinearLayout found under btnSubmit.
     */
    public FormLayoutBinding(ConstraintLayout tenth, LinearLayout first, TextView second, AppCompatImageView third,
            LinearLayout seventh, LinearLayout fifth, TextInputLayout fourth, TextInputLayout sixth,
            TextInputEditText eighth, TextInputEditText ninth, MaterialTextView eleventh) {
        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.eleventh = eleventh;
    }

    /** The new-password sheet (fragment_enter_new_password_sheet) through the fourth constructor. */
    public static FormLayoutBinding bind(View view) {
        // Java evaluates arguments left to right, so the first absent id in this list is the one
        // reported. Each cast throws ClassCastException if the sheet has a view of another class
        // under that id.
        return new FormLayoutBinding((ConstraintLayout) view,
                (LinearLayout) requireChild(view, com.teltedex.driver.R.id.btnSubmit),
                (TextView) requireChild(view, com.teltedex.driver.R.id.title),
                (AppCompatImageView) requireChild(view, com.teltedex.driver.R.id.ivClose),
                (LinearLayout) requireChild(view, com.teltedex.driver.R.id.llNewPassword),
                (LinearLayout) requireChild(view, com.teltedex.driver.R.id.llPassWord),
                (TextInputLayout) requireChild(view, com.teltedex.driver.R.id.newPassword),
                (TextInputLayout) requireChild(view, com.teltedex.driver.R.id.newPasswordTwo),
                (TextInputEditText) requireChild(view, com.teltedex.driver.R.id.passwordEdtOne),
                (TextInputEditText) requireChild(view, com.teltedex.driver.R.id.passwordEdtTwo),
                (MaterialTextView) requireChild(view, com.teltedex.driver.R.id.successMessage));
    }

    /**
     * findViewById searches view and all its descendants, not only direct children. A missing id
     * becomes a NullPointerException whose message carries the id's resource name.
     */
    private static View requireChild(View view, int id) {
        View child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    // The new-password sheet's views by the names its code uses; names other screens also use
    // (labelText, subInput) are read from their slots where used.
    public View getRoot() {
        // The fourth constructor stores the ConstraintLayout root in tenth, not first.
        return tenth;
    }

    public View getBtnSubmit() {
        // Returns the LinearLayout found under btnSubmit, which acts as the submit control.
        return first;
    }

    public AppCompatImageView getIvClose() {
        return (AppCompatImageView) third;
    }

    /** The new password's layout, which shows its error. */
    public TextInputLayout getTitleText() {
        // Reads the layout found under newPassword. On a binding from the first constructor fourth
        // holds a plain TextView, and this cast throws.
        return (TextInputLayout) fourth;
    }

    public TextInputEditText getInputField() {
        // Returns the edit text found under passwordEdtOne, the first of the two password fields.
        return (TextInputEditText) eighth;
    }
}
