/*
 * Inflates the login layout and binds its views into one immutable holder. inflate walks a fixed
 * list of 35 view ids in order, casting the result of n4_2.t for each id and null-checking it. The
 * first null stops the walk and throws with that id's resource name. Ten ids are checked only to
 * prove they exist and are not kept, while the other 25 are handed to the constructor with the
 * root, which stores them all as public final fields. The inflated root itself serves as both
 * rootView and loginLinearLayout.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltedex.driver.R;
import com.google.android.gms.internal.measurement.n4_2;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityLoginBinding {
    /**
     * The root that getRoot returns; inflate casts the inflated view itself to LinearLayout for
     * this field.
     */
    public final LinearLayout rootView;
    /**
     * Each view field is set once by the constructor, and none is null when built through inflate,
     * since every one passed a null check there.
     */
    public final LinearLayout btnGetOtp;
    public final LinearLayout btnLogin;
    public final LinearLayout btnSubmit;
    public final TextView changeNumber;
    /**
     * clSignUp, driverIdContainer, numberLoginContainer and otpContainer are the four androidx
     * ConstraintLayout fields.
     */
    public final ConstraintLayout clSignUp;
    /**
     * contactEdt, driverIdEdt and passwordEdt are the three EditText fields, each filled from the
     * id of the same name.
     */
    public final EditText contactEdt;
    public final TextView driverIdBtn;
    public final ConstraintLayout driverIdContainer;
    public final EditText driverIdEdt;
    public final TextView errorOtpText;
    public final TextView errorText;
    /**
     * Held as ImageView, the type it was cast to in inflate.
     */
    public final ImageView eyeIcon;
    public final TextView forgotPassword;
    public final TextView hintText;
    /**
     * A child found by its id, distinct from loginLinearLayout, which holds the root.
     */
    public final LinearLayout loginContainer;
    /**
     * The same object as rootView when built by inflate, not a child found by id.
     */
    public final LinearLayout loginLinearLayout;
    public final TextView numberBtn;
    public final ConstraintLayout numberLoginContainer;
    public final ConstraintLayout otpContainer;
    public final OtpTextView otpView;
    public final EditText passwordEdt;
    public final TextView resendBtn;
    public final TextView swapLang;
    public final TextView swapLang2;
    /**
     * Public and final like every other field, so callers can change this view's content but
     * cannot rebind the field.
     */
    public final TextView timeTxt;
    /**
     * The last field, set from the title id; its position matches the final constructor argument.
     */
    public final TextView title;

    /**
     * Stores each argument in the field of the same name with no checks, so a direct caller can
     * leave fields null. The parameter order must match inflate's call exactly: many neighbouring
     * parameters share a type, and a swap would compile without error and bind the wrong views.
     */
    public ActivityLoginBinding(LinearLayout rootView, LinearLayout btnGetOtp, LinearLayout btnLogin, LinearLayout btnSubmit, TextView changeNumber, ConstraintLayout clSignUp, EditText contactEdt, TextView driverIdBtn, ConstraintLayout driverIdContainer, EditText driverIdEdt, TextView errorOtpText, TextView errorText, ImageView eyeIcon, TextView forgotPassword, TextView hintText, LinearLayout loginContainer, LinearLayout loginLinearLayout, TextView numberBtn, ConstraintLayout numberLoginContainer, ConstraintLayout otpContainer, OtpTextView otpView, EditText passwordEdt, TextView resendBtn, TextView swapLang, TextView swapLang2, TextView timeTxt, TextView title) {
        this.rootView = rootView;
        this.btnGetOtp = btnGetOtp;
        this.btnLogin = btnLogin;
        this.btnSubmit = btnSubmit;
        this.changeNumber = changeNumber;
        this.clSignUp = clSignUp;
        this.contactEdt = contactEdt;
        this.driverIdBtn = driverIdBtn;
        this.driverIdContainer = driverIdContainer;
        this.driverIdEdt = driverIdEdt;
        this.errorOtpText = errorOtpText;
        this.errorText = errorText;
        this.eyeIcon = eyeIcon;
        this.forgotPassword = forgotPassword;
        this.hintText = hintText;
        this.loginContainer = loginContainer;
        this.loginLinearLayout = loginLinearLayout;
        this.numberBtn = numberBtn;
        this.numberLoginContainer = numberLoginContainer;
        this.otpContainer = otpContainer;
        this.otpView = otpView;
        this.passwordEdt = passwordEdt;
        this.resendBtn = resendBtn;
        this.swapLang = swapLang;
        this.swapLang2 = swapLang2;
        this.timeTxt = timeTxt;
        this.title = title;
    }


    /**
     * Plain accessor for rootView; it returns the same instance on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null. Either every required id resolves to a non-null view of the expected
     * type and a binding comes back, or an exception is thrown. A view of the wrong type fails in
     * its cast with ClassCastException before its null check. A missing id falls through the
     * nesting to the NullPointerException at the end.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and its layout_
        // attributes are not turned into layout parameters. The caller attaches the root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_login, null, false);
        // i always holds the id being checked, so the final exception names the first one that is
        // missing. btnGetOtp fills btnGetOtp.
        int i = R.id.btnGetOtp;
        // The cast comes before the null check, so a null result passes the cast and reaches the
        // test below, which sends control to the final throw.
        LinearLayout linearLayout = (LinearLayout)
                n4_2.t(inflate, i);
        // A failure here skips all 34 later lookups, so only one missing id is ever reported per
        // call, however many are absent.
        if (linearLayout != null) {
            // btnLogin fills btnLogin, and btnSubmit below fills btnSubmit; both must be
            // LinearLayouts.
            i = R.id.btnLogin;
            LinearLayout linearLayout2 = (LinearLayout)
                    n4_2.t(inflate, i);
            if (linearLayout2 != null) {
                i = R.id.btnSubmit;
                LinearLayout linearLayout3 = (LinearLayout)
                        n4_2.t(inflate, i);
                if (linearLayout3 != null) {
                    // changeNumber fills changeNumber, and clSignUp below fills
                    // clSignUp.
                    i = R.id.changeNumber;
                    TextView textView = (TextView)
                            n4_2.t(inflate, i);
                    if (textView != null) {
                        i = R.id.clSignUp;
                        ConstraintLayout constraintLayout = (ConstraintLayout)
                                n4_2.t(inflate, i);
                        if (constraintLayout != null) {
                            // contactEdt is cast to EditText, so any EditText subclass under this
                            // id passes.
                            i = R.id.contactEdt;
                            EditText editText = (EditText)
                                    n4_2.t(inflate, i);
                            if (editText != null) {
                                // desc is the first of ten ids that are required but not kept. The
                                // cast and null check only prove that a TextView with this id
                                // exists, and the view is then dropped.
                                i = R.id.desc;
                                if (((TextView)
                                        n4_2.t(inflate, i)) != null) {
                                    // driverIdBtn must be a TextView; it fills driverIdBtn.
                                    i = R.id.driverIdBtn;
                                    TextView textView3 = (TextView)
                                            n4_2.t(inflate, i);
                                    if (textView3 != null) {
                                        // driverIdContainer is looked up between driverIdBtn and
                                        // driverIdEdt, matching its slot in the constructor call.
                                        i = R.id.driverIdContainer;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout)
                                                n4_2.t(inflate, i);
                                        if (constraintLayout2 != null) {
                                            // driverIdEdt is one of three EditTexts and must not
                                            // change places with contactEdt or passwordEdt in the
                                            // constructor call, since their types match and the
                                            // compiler would not catch it.
                                            i = R.id.driverIdEdt;
                                            EditText editText2 = (EditText)
                                                    n4_2.t(inflate, i);
                                            if (editText2 != null) {
                                                // errorOtpText and errorText below are both
                                                // TextViews stored in adjacent constructor slots, in
                                                // this order.
                                                i = R.id.errorOtpText;
                                                TextView textView4 = (TextView)
                                                        n4_2.t(inflate, i);
                                                if (textView4 != null) {
                                                    i = R.id.errorText;
                                                    TextView textView5 = (TextView)
                                                            n4_2.t(inflate, i);
                                                    if (textView5 != null) {
                                                        // eyeIcon is cast to ImageView, so any ImageView
                                                        // subclass, including AppCompatImageView, passes.
                                                        i = R.id.eyeIcon;
                                                        ImageView imageView = (ImageView)
                                                                n4_2.t(inflate, i);
                                                        if (imageView != null) {
                                                            i = R.id.forgotPassword;
                                                            TextView textView6 = (TextView)
                                                                    n4_2.t(inflate, i);
                                                            if (textView6 != null) {
                                                                // header must exist as a TextView but is not stored.
                                                                i = R.id.header;
                                                                if (((TextView)
                                                                        n4_2.t(inflate, i)) != null) {
                                                                    // hintText comes after header, so a layout missing
                                                                    // both reports header.
                                                                    i = R.id.hintText;
                                                                    TextView textView8 = (TextView)
                                                                            n4_2.t(inflate, i);
                                                                    // For example, if a layout lacks both hintText and
                                                                    // title, hintText is looked up first and fails its
                                                                    // check, so the message names hintText and title is
                                                                    // never looked up.
                                                                    if (textView8 != null) {
                                                                        // ic_qr must be an ImageView but is not stored. From
                                                                        // here through llPhoneNumber, six ids in a row are
                                                                        // presence checks only.
                                                                        i = R.id.ic_qr;
                                                                        if (((ImageView) n4_2.t(inflate, i)) != null) {
                                                                            i = R.id.ivLogoImage;
                                                                            // ivLogoImage is cast to the narrower
                                                                            // AppCompatImageView, so a plain ImageView under
                                                                            // this id throws ClassCastException even though the
                                                                            // view exists.
                                                                            if (((AppCompatImageView)
                                                                                    n4_2.t(inflate, i)) !=
                                                                                    null) {
                                                                                // llDId, llEndIn, llPassWord and llPhoneNumber must
                                                                                // each be a LinearLayout, and none of them is kept.
                                                                                i = R.id.llDId;
                                                                                if (((LinearLayout)
                                                                                        n4_2.t(inflate, i)) !=
                                                                                        null) {
                                                                                    i = R.id.llEndIn;
                                                                                    if (((LinearLayout)
                                                                                            n4_2.t(inflate, i)) !=
                                                                                            null) {
                                                                                        i = R.id.llPassWord;
                                                                                        if (((LinearLayout)
                                                                                                n4_2.t(inflate, i)) !=
                                                                                                null) {
                                                                                            i = R.id.llPhoneNumber;
                                                                                            if (((LinearLayout)
                                                                                                    n4_2.t(inflate, i)) !=
                                                                                                    null) {
                                                                                                i = R.id.loginContainer;
                                                                                                LinearLayout linearLayout4 = (LinearLayout)
                                                                                                        n4_2.t(inflate, i);
                                                                                                if (linearLayout4 != null) {
                                                                                                    // The root is cast only after loginContainer passes.
                                                                                                    // A root that is not a LinearLayout fails here with
                                                                                                    // ClassCastException rather than with the
                                                                                                    // missing-view message, and the root is never looked
                                                                                                    // up by id.
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                    i = R.id.numberBtn;
                                                                                                    TextView textView9 = (TextView)
                                                                                                            n4_2.t(inflate, i);
                                                                                                    // numberBtn and driverIdBtn are both TextViews, held
                                                                                                    // in separate slots with other TextViews between
                                                                                                    // them in the call.
                                                                                                    if (textView9 != null) {
                                                                                                        // numberLoginContainer and otpContainer below are
                                                                                                        // ConstraintLayouts in adjacent slots; swapping them
                                                                                                        // in the call would compile and bind the wrong
                                                                                                        // views.
                                                                                                        i = R.id.numberLoginContainer;
                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout)
                                                                                                                n4_2.t(inflate, i);
                                                                                                        if (constraintLayout3 != null) {
                                                                                                            i = R.id.otpContainer;
                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout)
                                                                                                                    n4_2.t(inflate, i);
                                                                                                            if (constraintLayout4 != null) {
                                                                                                                // otpView is the only view of a third-party type, so
                                                                                                                // the layout must declare OtpTextView or a subclass
                                                                                                                // under this id or the cast throws.
                                                                                                                i = R.id.otpView;
                                                                                                                OtpTextView otpTextView = (OtpTextView)
                                                                                                                        n4_2.t(inflate, i);
                                                                                                                // When otpView is absent, i holds its id at the
                                                                                                                // throw, and the 26 views already found are
                                                                                                                // discarded with the partly checked tree.
                                                                                                                if (otpTextView != null) {
                                                                                                                    i = R.id.passwordEdt;
                                                                                                                    EditText editText3 = (EditText)
                                                                                                                            n4_2.t(inflate, i);
                                                                                                                    if (editText3 != null) {
                                                                                                                        i = R.id.resendBtn;
                                                                                                                        TextView textView10 = (TextView)
                                                                                                                                n4_2.t(inflate, i);
                                                                                                                        if (textView10 != null) {
                                                                                                                            // swapLang and swapLang2 fill swapLang and
                                                                                                                            // swapLang2, and both are required.
                                                                                                                            i = R.id.swapLang;
                                                                                                                            TextView textView11 = (TextView)
                                                                                                                                    n4_2.t(inflate, i);
                                                                                                                            if (textView11 != null) {
                                                                                                                                i = R.id.swapLang2;
                                                                                                                                TextView textView12 = (TextView)
                                                                                                                                        n4_2.t(inflate, i);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    // timeTxt fills timeTxt, and title below fills
                                                                                                                                    // title.
                                                                                                                                    i = R.id.timeTxt;
                                                                                                                                    TextView textView13 = (TextView)
                                                                                                                                            n4_2.t(inflate, i);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        i = R.id.title;
                                                                                                                                        TextView textView14 = (TextView)
                                                                                                                                                n4_2.t(inflate, i);
                                                                                                                                        // title is the last stored view; only presence
                                                                                                                                        // checks remain before the binding is built.
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            // tvOtpTitle and while_circuler_view are the last
                                                                                                                                            // two presence-only checks, and they run after every
                                                                                                                                            // stored view has been found.
                                                                                                                                            i = R.id.tvOtpTitle;
                                                                                                                                            if (((TextView)
                                                                                                                                                    n4_2.t(inflate, i)) !=
                                                                                                                                                    null) {
                                                                                                                                                // This one has no cast, so a view of any type
                                                                                                                                                // passes; only its presence is required.
                                                                                                                                                i = R.id.while_circuler_view;
                                                                                                                                                if (n4_2.t(inflate, i) != null) {
                                                                                                                                                    // linearLayout5, the root, is passed twice, as
                                                                                                                                                    // rootView and as loginLinearLayout. The other 25
                                                                                                                                                    // arguments follow the field order exactly.
                                                                                                                                                    return new ActivityLoginBinding(linearLayout5, linearLayout, linearLayout2, linearLayout3, textView, constraintLayout, editText, textView3, constraintLayout2, editText2, textView4, textView5, imageView, textView6, textView8, linearLayout4, linearLayout5, textView9, constraintLayout3, constraintLayout4, otpTextView, editText3, textView10, textView11, textView12, textView13, textView14);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id in i into
        // its package:type/name form, so the message shows a readable id name rather than a bare
        // number. It throws Resources.NotFoundException if i has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
