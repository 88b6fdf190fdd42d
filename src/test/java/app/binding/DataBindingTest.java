/*
 * Checks the bindings that DataBinderMapperImpl returns for inflated layouts. Each bound field
 * must be the very view with the matching id, or the root itself. Setting a Key must fill the
 * course item's three texts. The tests also pin the failure cases: a layout with no binding, a
 * view whose tag does not match the requested layout, a view whose tag was cleared, and empty or
 * one-view arrays.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import app.DataBinderMapperImpl;
import app.binding.views.ActivityNewOnboardingBinding;
import app.binding.views.ItemHeaderBundleLayoutBinding;
import app.binding.views.ItemRecommendCourseBinding;
import app.binding.views.ItemSectionLayoutBinding;
import co.april2019.seven.R;
import co.classplus.app.data.model.bundlerecommendation.Key;
import co.classplus.app.data.model.bundlerecommendation.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own mapper.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflates with no parent, so the returned view is the layout's own root.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void onboardingBindingExposesItsSevenViews() {
        View root = inflate(R.layout.activity_new_onboarding);
        ActivityNewOnboardingBinding binding = (ActivityNewOnboardingBinding) mapper.a(null, root, R.layout.activity_new_onboarding);
        assertSame(root, binding.rootLayout);
        // views and ids are parallel arrays, so each view must sit at the same index as its id.
        View[] views = {binding.getStarted, binding.skipButton, binding.tvNext, binding.tvPageInfo,
                binding.tvPageInfoSubheading, binding.viewPager, binding.viewPagerIndicator};
        int[] ids = {R.id.getStarted, R.id.skip_button, R.id.tv_next, R.id.tv_page_info,
                R.id.tv_page_info_subheading, R.id.view_pager, R.id.view_pager_indicator};
        for (int i = 0; i < ids.length; i++) {
            assertSame(root.findViewById(ids[i]), views[i]);
        }
    }

    @Test
    public void recommendCourseShowsEachKeySet() {
        View root = inflate(R.layout.item_recommend_course);
        ItemRecommendCourseBinding binding = (ItemRecommendCourseBinding) mapper.a(null, root, R.layout.item_recommend_course);
        assertSame(root.findViewById(R.id.img_Thumbnail), binding.imgThumbnail);

        // The texts are read right after setKey, with no looper idling in between.
        binding.setKey(new Key("Physics", "Waves and optics", new Label("Bestseller")));
        assertEquals("Physics", binding.nameText.getText().toString());
        assertEquals("Bestseller", binding.labelText.getText().toString());
        assertEquals("Waves and optics", binding.descriptionText.getText().toString());

        // A null name shows as the text "null", but a null label leaves the label empty, so the
        // two fields handle null differently.
        binding.setKey(new Key(null, "Atoms", null));
        assertEquals("null", binding.nameText.getText().toString());
        assertEquals("", binding.labelText.getText().toString());
        assertEquals("Atoms", binding.descriptionText.getText().toString());
    }

    @Test
    public void sectionAndHeaderBindTheirViews() {
        View section = inflate(R.layout.item_section_layout);
        ItemSectionLayoutBinding sectionBinding = (ItemSectionLayoutBinding) mapper.a(null, section, R.layout.item_section_layout);
        assertSame(section.findViewById(R.id.textView), sectionBinding.textView);

        View header = inflate(R.layout.item_header_bundle_layout);
        ItemHeaderBundleLayoutBinding headerBinding = (ItemHeaderBundleLayoutBinding) mapper.a(null, header, R.layout.item_header_bundle_layout);
        assertSame(header, headerBinding.rootLayout);
    }

    @Test
    public void rejectsUnknownLayoutsAndWrongTags() {
        // card_text is expected to yield null rather than a binding.
        assertNull(mapper.a(null, inflate(R.layout.card_text), R.layout.card_text));
        View section = inflate(R.layout.item_section_layout);
        // Passing the inflated section view with the header layout id is a tag mismatch, which is
        // expected to throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.a(null, section, R.layout.item_header_bundle_layout));
        // Once the tag is cleared, the same request fails with a RuntimeException, both for the
        // single view and for the one-element array, while an empty array gives null.
        section.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.a(null, section, R.layout.item_section_layout));
        assertThrows(RuntimeException.class, () -> mapper.a(null, new View[] {section}, R.layout.item_section_layout));
        assertNull(mapper.a(null, new View[0], R.layout.item_section_layout));
        assertTrue(mapper.a().get(0) instanceof f.k.n.b.a);
    }
}
