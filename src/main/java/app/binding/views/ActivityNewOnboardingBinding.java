/*
 * Binds the onboarding screen layout, which has views but no bound variables. The constructor
 * collects the root plus seven id-tagged views into a slot array and hands the children to the
 * base class. After that the only state is the dirtyFlags word, which markDirty sets, a() clears
 * and e() reads.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.april2019.seven.R;

import com.rd.PageIndicatorView;

import f.k.f_2;

public class ActivityNewOnboardingBinding extends OnboardingBindingBase  {

    public static final ViewDataBinding.i_2 includes = null;
    /**
     * Keys are view ids and values are slot numbers in the bindings array. Slot 0 is reserved for
     * the root, which is why the constructor requests eight slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_page_info, 1);
        viewsWithIds.put(R.id.tv_page_info_subheading, 2);
        viewsWithIds.put(R.id.view_pager, 3);
        viewsWithIds.put(R.id.view_pager_indicator, 4);
        viewsWithIds.put(R.id.skip_button, 5);
        viewsWithIds.put(R.id.getStarted, 6);
        viewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;


    public ActivityNewOnboardingBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ActivityNewOnboardingBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 6
        // (getStarted) comes first as a Button, then the skip and next TextViews from slots 5 and
        // 7.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[3]
            , (PageIndicatorView) bindings[4]
            );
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
