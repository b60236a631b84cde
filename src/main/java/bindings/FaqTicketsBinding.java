package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltedex.driver.R;

/**
 * A view binding the shrinker merged from several layouts; variant tells which one it holds.
 * Variant 5 (fragment_faq_tickets) keeps its views as Object, cast where used; the form field
 * (R.layout.bs_dy_custom_edittext, a merge layout inflated into the field, variant 0) keeps them
 * typed.
 */
public final class FaqTicketsBinding {
    public final View root;
    public final int variant;

    public TextView titleText;
    public TextView titleLabel;
    public View container;
    public AppCompatImageView leadingImage;
    public View prefixSwitch;
    public AppCompatImageView switchIcon;
    public TextView switchText;
    public TextView prefixText;
    public EditText editText;
    public TextView suffixText;
    public AppCompatImageView imageEndIcon;
    public TextView errorText;

    public Object btnAll;
    public Object btnOpen;
    public Object btnResolved;
    public Object mainLayout;
    public Object filterView;
    public Object noDataFound;
    public Object backViewBinding;
    public Object searchFaqView;
    public Object searchView;
    public Object selectLanguageContainer;
    public Object tapContainer;
    public Object ticketsFilterContainer;
    public Object ticketsList;

    private FaqTicketsBinding(View root) {
        this.root = root;
        this.variant = 0;
        this.titleText = root.findViewById(R.id.titleText);
        this.titleLabel = root.findViewById(R.id.titleLabel);
        this.container = root.findViewById(R.id.container);
        this.leadingImage = root.findViewById(R.id.leadingImage);
        this.prefixSwitch = root.findViewById(R.id.prefixSwitch);
        this.switchIcon = root.findViewById(R.id.switchIcon);
        this.switchText = root.findViewById(R.id.switchText);
        this.prefixText = root.findViewById(R.id.prefixText);
        this.editText = root.findViewById(R.id.editText);
        this.suffixText = root.findViewById(R.id.suffixText);
        this.imageEndIcon = root.findViewById(R.id.imageEndIcon);
        this.errorText = root.findViewById(R.id.errorText);
    }

    public FaqTicketsBinding(View root, Object btnAll, Object btnOpen, Object btnResolved, Object mainLayout,
                             Object filterView, Object noDataFound, Object backViewBinding, Object searchFaqView,
                             Object searchView, Object selectLanguageContainer, Object tapContainer,
                             Object ticketsFilterContainer, Object ticketsList, int variant) {
        this.root = root;
        this.variant = variant;
        this.btnAll = btnAll;
        this.btnOpen = btnOpen;
        this.btnResolved = btnResolved;
        this.mainLayout = mainLayout;
        this.filterView = filterView;
        this.noDataFound = noDataFound;
        this.backViewBinding = backViewBinding;
        this.searchFaqView = searchFaqView;
        this.searchView = searchView;
        this.selectLanguageContainer = selectLanguageContainer;
        this.tapContainer = tapContainer;
        this.ticketsFilterContainer = ticketsFilterContainer;
        this.ticketsList = ticketsList;
    }

    public View getRoot() {
        return root;
    }

    public static FaqTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.bs_dy_custom_edittext, parent);
        return new FaqTicketsBinding(parent);
    }
}
