/*
 * Binds the result_layout layout: a RelativeLayout root holding an ImageView and two TextViews for
 * a title and a message. inflate and inflateWithParent inflate the layout and then call bind. bind
 * looks up the three children by id and either returns a binding that holds them or throws when
 * one of them is absent.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

/** View binding for a layout with an icon, a title and a message. */
public final class ResultLayoutBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final ImageView icon;

    @NonNull public final TextView titleView;

    @NonNull public final TextView messageView;

    public ResultLayoutBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView icon,
            @NonNull TextView titleView,
            @NonNull TextView messageView) {
        this.root = root;
        this.icon = icon;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ResultLayoutBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so parent only supplies
        // layout parameters unless attachToParent is true; in that case parent is dereferenced and
        // must be non-null.
        View root = inflater.inflate(R.layout.result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that, when control breaks out of the block, it still
            // names the view that was not found.
            id = R.id.resultIcon;
            @Nullable ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.resultTitle;
            @Nullable TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.resultMessage;
            @Nullable TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ResultLayoutBinding(
                    (RelativeLayout) rootView,
                    iconView,
                    titleView,
                    messageView);
        }
        // Example: if resultTitle is absent, id holds R.id.resultTitle, and the exception message
        // is StringTable entry 1451 followed by that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(1451).concat(missingId));
    }
}
