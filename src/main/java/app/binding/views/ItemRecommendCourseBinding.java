/*
 * Binds the recommended-course item layout to a Key model, writing the key's name, course
 * description and label text into three TextViews. setKey stores the key and sets dirty bit 0x4,
 * markDirty sets 0x8, and a() consumes the dirty bits to decide whether the texts must be
 * rewritten. Every read or write of dirtyFlags happens inside synchronized(this).
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.april2019.seven.R;
import co.classplus.app.data.model.bundlerecommendation.Key;
import co.classplus.app.data.model.bundlerecommendation.Label;

import com.github.siyamed.shapeimageview.RoundedImageView;

import f.k.f_2;

public class ItemRecommendCourseBinding extends ItemRecommendCourseBindingBase  {

    public static final ViewDataBinding.i_2 includes = null;
    /**
     * Slot numbers start at 4 because slot 0 is the root and slots 1 to 3 hold TextViews that have
     * no id entry. The 21 slots requested in the constructor cover 0 through 20.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rv_main, 4);
        viewsWithIds.put(R.id.img_Thumbnail, 5);
        viewsWithIds.put(R.id.ll_title, 6);
        viewsWithIds.put(R.id.course_title, 7);
        viewsWithIds.put(R.id.ll_subheading, 8);
        viewsWithIds.put(R.id.img_subheading_icon, 9);
        viewsWithIds.put(R.id.ll_emblem, 10);
        viewsWithIds.put(R.id.price_layout, 11);
        viewsWithIds.put(R.id.tv_price_text, 12);
        viewsWithIds.put(R.id.tv_striked_price_text, 13);
        viewsWithIds.put(R.id.tv_off_percent_text, 14);
        viewsWithIds.put(R.id.rl_Addition, 15);
        viewsWithIds.put(R.id.iv_course_cart_status, 16);
        viewsWithIds.put(R.id.tv_course_cart_status, 17);
        viewsWithIds.put(R.id.ll_left_label, 18);
        viewsWithIds.put(R.id.tv_left_label, 19);
        viewsWithIds.put(R.id.iv_left_label_triangle, 20);
    }
    // views
    public final RelativeLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;


    public ItemRecommendCourseBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 21, includes, viewsWithIds));
    }
    public ItemRecommendCourseBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 7
        // (course_title) goes first, and the id-less slots 1, 3 and 2 appear among the TextViews
        // further down.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.descriptionText.setTag(null);
        a(root);
        // rebind dirty flag
        markDirty();
    }

    @Override
    public void setKey(Key key) {
        this.courseKey = key;
        synchronized(this) {
            // ORing instead of assigning keeps a pending 0x8 full invalidation, so a setKey after
            // markDirty leaves 0xC set.
            dirtyFlags |= 0x4L;
        }
        a(2);
        super.f();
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void a() {
        long dirtyFlags = 0;
        String labelTextString = null;
        String nameTextString = null;
        Label courseKeyLabel = null;
        String courseKeyName = null;
        String descriptionTextString = null;
        String courseKeyCourseDescription = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, and the work then uses the copy. A
            // setKey that lands while the texts are being computed sets its bit again, so the next
            // pass picks it up rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Key courseKey = this.courseKey;

        // the key changed (0x4) or everything was invalidated (0x8)
        if ((dirtyFlags & 0xcL) != 0) {

                    // With a null key, all three values stay null; with a key that has no label,
                    // the label text stays null.
                    if (courseKey != null) {
                        // read courseKey.label
                        courseKeyLabel = courseKey.getLabel();
                        // read courseKey.name
                        courseKeyName = courseKey.getName();
                        // read courseKey.courseDescription
                        courseKeyCourseDescription = courseKey.getCourseDescription();
                    }


                    if (courseKeyLabel != null) {
                        // read courseKey.label.text
                        labelTextString = courseKeyLabel.getText();
                    }

            // String.valueOf on a null String yields the four characters "null". So with a null
            // key or name, the name and description views show that word, while the label view
            // receives null.
            nameTextString = String.valueOf(courseKeyName);
            descriptionTextString = String.valueOf(courseKeyCourseDescription);
        }
        // Same mask as above. Flags 0x4 from setKey or 0x8 from markDirty both give a non-zero
        // result, while 0 after a completed pass skips all three view writes.
        if ((dirtyFlags & 0xcL) != 0) {

            f.k.m.a.a(this.nameText, nameTextString);
            f.k.m.a.a(this.labelText, labelTextString);
            f.k.m.a.a(this.descriptionText, descriptionTextString);
        }
    }

    // marks everything dirty and schedules a rebind
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        f();
    }

}
