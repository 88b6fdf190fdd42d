package f.k.n.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.k.d;
import f.k.f_2;

/**
 * Stand-in for the minified mapper of the data-binding library module, which has no layouts of its
 * own.
 */
public class a extends d {

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
