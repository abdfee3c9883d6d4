/*
 * Creates the view for one action card by inflating the action_card_small layout through data
 * binding against the given parent and returning the binding's root. One shared INSTANCE is
 * exposed, and the index argument is unboxed but does not affect the result.
 */
package home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.IconHeadingBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.R;

public final class ActionCardInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ActionCardInflater INSTANCE = new ActionCardInflater();

    @Override
    public final View invoke(ViewGroup parent, Integer index) {
        ViewGroup viewGroup = (ViewGroup) parent;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when the view is added.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.action_card_small, viewGroup, false, null);
        return ((IconHeadingBaseBinding) binding).getRoot();
    }

    public ActionCardInflater() {
        super(2);
    }
}
