/*
 * Abstract base whose boolean methods a, f, j and k default to false and whose p defaults to null,
 * leaving the rest to subclasses. It also nests a margin layout params type with an int field and
 * a one-method interface.
 */
package f;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class a_2 {
    public boolean a() {
        return false;
    }

    public abstract boolean b();

    public abstract void c(boolean enabled);

    public abstract int d();

    public abstract Context e();

    public boolean f() {
        return false;
    }

    public abstract void g();

    public void h() {
    }

    public abstract boolean i(int keyCode, KeyEvent event);

    public boolean j(KeyEvent event) {
        return false;
    }

    public boolean k() {
        return false;
    }

    public abstract void l(boolean enabled);

    public abstract void m(boolean enabled);

    public abstract void n(boolean enabled);

    public abstract void o(CharSequence title);

    public androidx.appcompat.view.ActionMode p(androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

    /**
     * Margin layout params carrying one int, a, filled from defaults, XML attributes or a source.
     */
    public static class a_3 extends ViewGroup.MarginLayoutParams {
        public int a;

        public a_3() {
            // -2 for both sizes is WRAP_CONTENT.
            super(-2, -2);
            // Gravity.START | Gravity.CENTER_VERTICAL
            this.a = 8388627;
        }

        public a_3(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.a = 0;
            // Reads index 0 of the ActionBarLayout styleable, defaulting to 0 when absent, and
            // recycles the array after reading.
            TypedArray array = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
            this.a = array.getInt(0, 0);
            array.recycle();
        }

        public a_3(ViewGroup.LayoutParams source) {
            // Plain layout params carry no a, so it stays 0.
            super(source);
            this.a = 0;
        }

        public a_3(a_3 source) {
            super(source);
            this.a = 0;
            // Copies a so that the copy keeps the source's value.
            this.a = source.a;
        }
    }

    public interface b_2 {
        void a();
    }
}
