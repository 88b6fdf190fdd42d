/*
 * Binds the section item layout, a root LinearLayout with one TextView and no bound variables. The
 * only state is dirtyFlags: it starts at -1, markDirty sets it to 0x2, e() reports whether it is
 * non-zero, and a() resets it to 0.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.april2019.seven.R;

import f.k.f_2;

public class ItemSectionLayoutBinding extends ItemSectionLayoutBindingBase  {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the TextView and slot 0 the root, which is why the constructor asks for two
        // slots.
        viewsWithIds.put(R.id.textView, 1);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;


    public ItemSectionLayoutBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ItemSectionLayoutBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root comes from slot 0 and is kept here, while the TextView from slot 1 goes to the
        // base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        // rebind dirty flag
        markDirty();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void a() {
        // no bound variables, only the dirty flags are cleared
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean e() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // marks everything dirty and schedules a rebind
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        f();
    }

}
