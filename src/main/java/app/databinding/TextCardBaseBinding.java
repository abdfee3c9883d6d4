/*
 * Holds a card and the text view inside it as final fields; subclasses pass the card first, then
 * the text, and 0 goes to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextCardBaseBinding extends BindingBase {

    public final MaterialCardView cardView;
    public final MaterialTextView textView;

    public TextCardBaseBinding(Object _bindingComponent, View _root, MaterialCardView cardView, MaterialTextView textView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }

}
