package ub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * A view binding the shrinker merged: R.layout.custom_text_view_with_background (the tinted
 * container and its label) and R.layout.custom_date_picker_view (variant 12: the field, its box, the
 * end icon, the error and the title, held as Object and cast where used), and item_answer_view (a
 * FAQ question and its answer; a tells the uses apart).
 */
public final class ContentViewBinding {
    public final View root;
    public LinearLayout container;
    public TextView labelTitle;
    public Object editText;
    public Object dateInput;
    public Object editTextBox;
    public Object imageEndIcon;
    public Object lableError;
    public Object lableTitle;
    public TextView answerTxt;
    public ImageView downArrow;
    public LinearLayout faqContainer;
    public TextView questionTxt;
    public TextView titleCategory;
    public int a;

    private ContentViewBinding(LinearLayout container) {
        this.root = container;
        this.container = container;
        this.labelTitle = container.findViewById(R.id.labelTitle);
    }

    public ContentViewBinding(View root, Object editText, Object editTextBox, Object imageEndIcon, Object lableError,
                              Object lableTitle, int variant) {
        this.root = root;
        this.editText = editText;
        this.dateInput = editText;
        this.editTextBox = editTextBox;
        this.imageEndIcon = imageEndIcon;
        this.lableError = lableError;
        this.lableTitle = lableTitle;
        this.a = variant;
    }

    public ContentViewBinding(LinearLayout root, TextView answerTxt, ImageView downArrow, LinearLayout faqContainer,
                              TextView questionTxt, TextView titleCategory, int a) {
        this.root = root;
        this.answerTxt = answerTxt;
        this.downArrow = downArrow;
        this.faqContainer = faqContainer;
        this.questionTxt = questionTxt;
        this.titleCategory = titleCategory;
        this.a = a;
    }

    public View getRoot() {
        return root;
    }

    public static ContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.custom_text_view_with_background, parent, false);
        if (attachToParent) parent.addView(view);
        return new ContentViewBinding((LinearLayout) view);
    }
}
