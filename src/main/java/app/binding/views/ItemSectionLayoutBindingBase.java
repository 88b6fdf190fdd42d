/*
 * Abstract data-binding base whose only held view is one TextView, passed by a subclass along with
 * the local field count.
 */
package app.binding.views;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import f.k.f_2;

public abstract class ItemSectionLayoutBindingBase extends ViewDataBinding {

    public final TextView textView;

    protected ItemSectionLayoutBindingBase(f_2 bindingComponent, View root, int localFieldCount
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
