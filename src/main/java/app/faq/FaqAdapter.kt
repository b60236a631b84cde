/*
 * Shows a FAQ list in which an entry with a non-empty title is drawn as a category heading and
 * every other entry as a question with a collapsible answer. At most one answer is open at a time.
 * expandedPosition holds that row, or -1 when none is open. A tap on a question toggles it and
 * then redraws the whole list, so a row that was open before also collapses.
 */
package app.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.bs.cards.model.faq.Faqs
import com.google.android.gms.internal.measurement.n4_2

import ub.ContentViewBinding

class FaqAdapter(
    val items: List<Faqs>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the one open answer, or -1 for none. It is compared with the position the row
     * was bound at.
     */
    var expandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_answer_view, parent, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.answerTxt
        // Each child is looked up in turn, and missingId is moved forward first. The first child
        // not found stops the chain, and its id is named in the NullPointerException at the end.
        val answerTxt = n4_2.t(view, R.id.answerTxt) as TextView?
        if (answerTxt != null) {
            missingId = R.id.downArrow
            val downArrow = n4_2.t(view, R.id.downArrow) as ImageView?
            if (downArrow != null) {
                missingId = R.id.faqContainer
                val faqContainer = n4_2.t(view, R.id.faqContainer) as LinearLayout?
                if (faqContainer != null) {
                    missingId = R.id.questionTxt
                    val questionTxt = n4_2.t(view, R.id.questionTxt) as TextView?
                    if (questionTxt != null) {
                        missingId = R.id.titleCategory
                        val titleCategory = n4_2.t(view, R.id.titleCategory) as TextView?
                        if (titleCategory != null) {
                            val binding = FaqAnswerViewHolder(
                                ContentViewBinding(
                                    view as LinearLayout,
                                    answerTxt,
                                    downArrow,
                                    faqContainer,
                                    questionTxt,
                                    titleCategory,
                                    11
                                )
                            )
                            return binding
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as FaqAnswerViewHolder).binding
        // The title picks the row kind: a title such as "Payments" hides the question block and
        // shows the heading. A null or empty title shows the question, with the answer shown only
        // on the expanded row.
        if (!items[position].title.isNullOrEmpty()) {
            binding.faqContainer.visibility = View.GONE
            binding.titleCategory.setText(items[position].title)
            binding.titleCategory.visibility = View.VISIBLE
        } else {
            binding.faqContainer.visibility = View.VISIBLE
            binding.titleCategory.visibility = View.GONE
            binding.questionTxt.setText(items[position].qn)
            binding.answerTxt.setText(items[position].ans)
            binding.answerTxt.visibility = View.GONE
            if (expandedPosition == position) {
                binding.answerTxt.visibility = View.VISIBLE
            } else {
                binding.answerTxt.visibility = View.GONE
            }
            // Tapping the open row sets -1 and closes it. Tapping another row, say row 3 while row
            // 1 is open, sets 3, and the full refresh then closes row 1.
            binding.faqContainer.setOnClickListener {
                if (expandedPosition == position) {
                    expandedPosition = -1
                } else {
                    expandedPosition = position
                }
                notifyDataSetChanged()
            }
        }
    }
}
