package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import f.k.f_2;

/**
 * Stand-in for the data-binding runtime's base binding, with the minified members that the
 * generated bindings call. Pending bindings run at once instead of on the next frame.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Describes the included layouts of a binding; no layout of this app includes one. */
    public interface i_2 {
    }

    protected ViewDataBinding(f_2 bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Walks the root and fills the bindings array: slot 0 is the root, slot N the view tagged
     * "binding_N", and the slots of viewsWithIds hold the views with those ids.
     */
    protected static Object[] a(f_2 bindingComponent, View root, int numBindings, i_2 includes,
                                SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        if (index > 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Ties this binding to its root view. */
    protected void a(View root) {
        root.setTag(this);
    }

    /** Notifies that the bindable property with this id changed; nothing observes it here. */
    public void a(int fieldId) {
    }

    /** Runs the pending bindings when there are any. */
    public void f() {
        if (e()) {
            a();
        }
    }

    /** Evaluates the pending bindings. */
    public abstract void a();

    /** Whether any binding is pending. */
    public abstract boolean e();
}
