/*
 * Inflates the custom_radio_button_view layout and adds it to the given parent itself. It then
 * checks through n4_2.t that the radioList and titleTxt views are present, and returns a binding
 * holding both, or throws NullPointerException naming the missing resource.
 */
package app.ui.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Binding for the custom radio button list view.
 */
public final class RadioListBinding {
    
    public final RecyclerView radioList;
    
    public final AppCompatTextView titleText;
    
    public RadioListBinding(RecyclerView radioList, AppCompatTextView titleText) {
        this.radioList = radioList;
        this.titleText = titleText;
    }
    
    public static RadioListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false and the root is added on the next line, so the parent already
        // holds the view if a check below throws.
        View root = inflater.inflate(R.layout.custom_radio_button_view, parent, false);
        parent.addView(root);
        
        // id is set before each lookup so that the exception message names the resource whose
        // check failed.
        int id = R.id.radioList;
        RecyclerView radioList = n4_2.t(root, R.id.radioList);
        if (radioList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = R.id.titleTxt;
        AppCompatTextView titleText = n4_2.t(root, R.id.titleTxt);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        LinearLayoutCompat rootView = (LinearLayoutCompat) root;
        return new RadioListBinding(radioList, titleText);
    }
}
