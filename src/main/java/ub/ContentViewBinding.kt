package ub

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** View binding of item_answer_view (a FAQ question and its answer); a tells the uses apart. */
class ContentViewBinding(
    @JvmField val root: LinearLayout,
    @JvmField val answerTxt: TextView,
    @JvmField val downArrow: ImageView,
    @JvmField val faqContainer: LinearLayout,
    @JvmField val questionTxt: TextView,
    @JvmField val titleCategory: TextView,
    @JvmField val a: Int
)
