/*
 * Abstract data-binding base for a recommended-course item: a subclass passes in the views it
 * found in the layout, and this class keeps each one in a public final field. The views are
 * LinearLayout rows, one RelativeLayout, image views (one a RoundedImageView) and text views. The
 * layout's only variable is a Key, bound through setKey, which each concrete subclass implements.
 */
package app.binding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.classplus.app.data.model.bundlerecommendation.Key;

import com.github.siyamed.shapeimageview.RoundedImageView;

import f.k.f_2;

public abstract class ItemRecommendCourseBindingBase extends ViewDataBinding {

    public final LinearLayout courseTitle;
    public final TextView nameText;
    public final ImageView imgSubheadingIcon;
    public final RoundedImageView imgThumbnail;
    public final ImageView ivCourseCartStatus;
    public final ImageView ivLeftLabelTriangle;
    public final LinearLayout llEmblem;
    public final LinearLayout llLeftLabel;
    public final LinearLayout llSubheading;
    public final LinearLayout llTitle;
    public final LinearLayout priceLayout;
    public final LinearLayout rlAddition;
    public final RelativeLayout rvMain;
    public final TextView tvCourseCartStatus;
    public final TextView labelText;
    public final TextView tvLeftLabel;
    public final TextView tvOffPercentText;
    public final TextView tvPriceText;
    public final TextView tvStrikedPriceText;
    public final TextView descriptionText;

    /**
     * This class never assigns it, so it stays null unless other code sets it.
     */
    public Key courseKey;

    /**
     * The view parameters come in the same order as the fields. Each one is stored as given, with
     * no null check.
     */
    protected ItemRecommendCourseBindingBase(f_2 bindingComponent, View root, int localFieldCount
            , LinearLayout courseTitle, TextView nameText, ImageView imgSubheadingIcon
            , RoundedImageView imgThumbnail, ImageView ivCourseCartStatus, ImageView ivLeftLabelTriangle
            , LinearLayout llEmblem, LinearLayout llLeftLabel, LinearLayout llSubheading, LinearLayout llTitle
            , LinearLayout priceLayout, LinearLayout rlAddition, RelativeLayout rvMain
            , TextView tvCourseCartStatus, TextView labelText, TextView tvLeftLabel, TextView tvOffPercentText
            , TextView tvPriceText, TextView tvStrikedPriceText, TextView descriptionText) {
        // Java requires super first, so the base binding is set up before any view field is
        // stored. localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.courseTitle = courseTitle;
        this.nameText = nameText;
        this.imgSubheadingIcon = imgSubheadingIcon;
        this.imgThumbnail = imgThumbnail;
        this.ivCourseCartStatus = ivCourseCartStatus;
        this.ivLeftLabelTriangle = ivLeftLabelTriangle;
        this.llEmblem = llEmblem;
        this.llLeftLabel = llLeftLabel;
        this.llSubheading = llSubheading;
        this.llTitle = llTitle;
        this.priceLayout = priceLayout;
        this.rlAddition = rlAddition;
        this.rvMain = rvMain;
        this.tvCourseCartStatus = tvCourseCartStatus;
        this.labelText = labelText;
        this.tvLeftLabel = tvLeftLabel;
        this.tvOffPercentText = tvOffPercentText;
        this.tvPriceText = tvPriceText;
        this.tvStrikedPriceText = tvStrikedPriceText;
        this.descriptionText = descriptionText;
    }

    /**
     * Each concrete subclass decides how the key is stored and when the layout is rebound with it.
     */
    public abstract void setKey(Key key);
}
