/*
 * Turns an inflated view plus its layout resource id into the matching generated binding object.
 * The static layoutIds table maps each of the four supported layout resources to a small local
 * code. The single-view lookup uses that code to pick a binding class after checking the root
 * view's tag. The array lookup only performs the tag check, and the last method supplies one
 * further mapper instance.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.views.ActivityNewOnboardingBinding;
import app.binding.views.ItemHeaderBundleLayoutBinding;
import app.binding.views.ItemRecommendCourseBinding;
import app.binding.views.ItemSectionLayoutBinding;

import co.april2019.seven.R;

import f.k.f_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends f.k.d {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and the
     * lookups treat 0 as a layout not handled here.
     */
    private static final int LAYOUT_ACTIVITYNEWONBOARDING = 1;
    private static final int LAYOUT_ITEMHEADERBUNDLELAYOUT = 2;
    private static final int LAYOUT_ITEMRECOMMENDCOURSE = 3;
    private static final int LAYOUT_ITEMSECTIONLAYOUT = 4;
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_new_onboarding, LAYOUT_ACTIVITYNEWONBOARDING);
        layoutIds.put(R.layout.item_header_bundle_layout, LAYOUT_ITEMHEADERBUNDLELAYOUT);
        layoutIds.put(R.layout.item_recommend_course, LAYOUT_ITEMRECOMMENDCOURSE);
        layoutIds.put(R.layout.item_section_layout, LAYOUT_ITEMSECTIONLAYOUT);
    }

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View view, int layoutId) {
        // Example: the id of item_section_layout yields 4, while any layout not put in the static
        // block yields 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYNEWONBOARDING: {
                    // The root must carry the exact tag layout/<layout name>_0. A view tagged with
                    // any other string, such as another layout's tag, reaches the
                    // IllegalArgumentException instead of getting a binding.
                    if("layout/activity_new_onboarding_0".equals(tag)) {
                        return new ActivityNewOnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERBUNDLELAYOUT: {
                    if("layout/item_header_bundle_layout_0".equals(tag)) {
                        return new ItemHeaderBundleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_bundle_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDCOURSE: {
                    if("layout/item_recommend_course_0".equals(tag)) {
                        return new ItemRecommendCourseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSECTIONLAYOUT: {
                    if("layout/item_section_layout_0".equals(tag)) {
                        return new ItemSectionLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Even for a registered layout whose first view is tagged, no case constructs a binding,
        // so every input ends in null or in the missing-tag exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // mappers of the library modules this app's bindings depend on
    @Override
    public List<f.k.d> a() {
        // A new list is built on each call, sized for its one element.
        ArrayList<f.k.d> result = new ArrayList<f.k.d>(1);
        result.add(new f.k.n.b.a());
        return result;
    }
}
