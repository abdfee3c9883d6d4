package home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.IconHeadingBaseBinding;

import functions.DatePickerListener;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import tech.jalviro.vsk2.R;

/**
 * Stateless shared instance. Arity 2 means parent and index.
 */
public final class ActionCardInflater extends KotlinLambda implements DatePickerListener {
    public static final ActionCardInflater INSTANCE = new ActionCardInflater();

    @Override
    public final Object invoke(Object parent, Object index) {
        ViewGroup viewGroup = (ViewGroup) parent;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // Not attached to the parent, which only supplies layout params. The cast requires
        // action_card_small to produce an IconHeadingBaseBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.action_card_small, viewGroup, false, null);
        return ((IconHeadingBaseBinding) binding).root;
    }

    public ActionCardInflater() {
        super(2);
    }
}
