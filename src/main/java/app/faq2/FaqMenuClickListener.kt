/*
 * Handles a popup menu click in one of two modes chosen by menuType, and binding and activity are
 * cast to different types in each mode. Mode 0 shows the chosen title in a text view and asks the
 * FAQ view model to reload categories for the selected language. Any other mode treats binding as
 * the scanner fragment and activity as its dropdown list. It finds the entry whose label matches
 * the clicked title, reconfigures the ID input for that QR type, and copies the title into the
 * type field.
 */
package app.faq2

import android.support.v4.media.b_2
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.teltedex.driver.R
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.bs.forms.model.Suffix
import com.bs.forms.model.SwitchData
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import com.bs.scannermodule.fragment.QrTypes
import com.bs.scannermodule.fragment.ScanAnyQrManualFragment
import com.bs.scannermodule.models.DropDownData
import com.google.android.material.textview.MaterialTextView

import java.util.NoSuchElementException

/**
 * The constructor arguments are typed Any because their real types depend on menuType, and a
 * mismatched pair fails with ClassCastException on click.
 */
class FaqMenuClickListener constructor(
    @JvmField val menuType: Int,
    @JvmField val binding: Any,
    @JvmField val activity: Any
): PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(menuType){
            0 -> {
                val bindingTmp = binding as b_2
                val faqMenuActivity:FaqSupportActivity = activity as FaqSupportActivity
                with(bindingTmp.h as TextView){
                    text = item.title
                }
                // Categories are refetched for the language reported by FaqSupportActivity, not
                // for the clicked item.
                faqMenuActivity.faqViewModel.fetchFaqCategories(FaqSupportActivity.getSelectedLanguage())
                return true
            }
            else -> {
                // relates to scan module
                val fragment = binding as ScanAnyQrManualFragment
                val scanIdList:List<DropDownData?> = activity as List<DropDownData?>
                val bindingTmp = fragment.binding
                bindingTmp.apply {
                    // Entries are scanned in list order and the first whose label equals the
                    // clicked title wins; a null entry has a null label and is skipped unless the
                    // title is also null.
                    for(data in scanIdList){
                        if(data?.label == item.title){
                            // The prefix stays null except in the employee branch, so the battery
                            // and fallback cases pass null to setPrefix and drop any earlier
                            // switch prefix.
                            var obj: Suffix? = null
                            when(data?.value.toString()) {
                                QrTypes.EMPLOYEE.type -> {
                                    (etQrId as BSDyCustomEdittextOutlinedBorder).apply {
                                        // clear the current input
                                        binding.editText.setText(null)
                                        (tvHeader as TextView).text = "*Enter employee ID like USC-001/USP-001"
                                        setKeyboardType("number")
                                        setLeadingImageDrawable(null)
                                        // The switch offers USP and USC, which matches the two
                                        // formats named in the header hint.
                                        val switchData = SwitchData("", listOf("USP", "USC"))
                                        com.bumptech.glide.c_2.F(String.Companion)
                                        obj = Suffix(component = "switch", data = "", switchData = switchData)
                                        setPrefix(obj)
                                    }
                                }
                                QrTypes.BATTERY.type -> {
                                    (etQrId as BSDyCustomEdittextOutlinedBorder).apply {
                                        // clear the current input
                                        binding.editText.setText(null)
                                        (tvHeader as TextView).text = "*Enter battery ID like B10002"
                                        setKeyboardType("number")
                                        // Battery IDs get a leading icon instead of a prefix, and
                                        // the other branches pass null to remove it.
                                        setLeadingImageDrawable(R.drawable.ic_alphabet_b)
                                        setPrefix(obj)
                                    }
                                }
                                else -> {
                                    (etQrId as BSDyCustomEdittextOutlinedBorder).apply {
                                        // clear the current input
                                        binding.editText.setText(null)
                                        (tvHeader as TextView).text = ""
                                        setKeyboardType("number")
                                        setLeadingImageDrawable(null)
                                        setPrefix(obj)
                                    }
                                }
                            }
                            (etQrType as BSDyCustomEdittextOutlinedBorder).setText(item.title.toString())
                            return true
                        }
                    }

                }
                // Reached when no entry matches the title, including when the list is empty, so an
                // unmatched menu item crashes the click rather than being ignored.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }
}
