package f.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the minified data-binding mapper base: turns an inflated layout into its binding
 * and lists the mappers of the library modules.
 */
public abstract class d {

    public abstract ViewDataBinding a(f_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(f_2 bindingComponent, View[] views, int layoutId);

    public List<d> a() {
        return Collections.emptyList();
    }
}
