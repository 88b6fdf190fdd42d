package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import f.k.f_2;

public class ItemHeaderBundleLayoutBinding extends ViewDataBinding  {

    public static final ViewDataBinding.i_2 includes = null;
    /**
     * No view of this layout has an id, so only the root fills slot 0 of an array of 1.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;


    public ItemHeaderBundleLayoutBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public ItemHeaderBundleLayoutBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            dirtyFlags = 0x1L;
        }
        f();
    }

}
