/*
 * Gives typed access to the fifteen views of item_shopping_car_product: four ImageViews, ten
 * TextViews and one plain View. Callers reach them through public final fields. They get the
 * binding from static factories that either inflate the layout or bind a view already inflated
 * from it. Each overload without a component argument supplies DataBindingUtil's default
 * component. It then delegates to a deprecated overload, which calls ViewDataBinding with
 * R.layout.item_shopping_car_product.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Typed view holder for item_shopping_car_product; the layout declares no variables.
 */
public abstract class ItemShoppingCarProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivNumAdd;

    @NonNull
    public final ImageView ivNumReduce;

    @NonNull
    public final TextView tvLadder;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvSelectDesc;

    @NonNull
    public final TextView tvTagLadder;

    @NonNull
    public final TextView tvTagLimit;

    @NonNull
    public final TextView tvTagReduce;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View vLine;

    /**
     * The fifteen views are taken in alphabetical order of the field names. Ten of the parameters
     * are TextViews and four are ImageViews, so swapped arguments would still compile. An
     * implementation must match each view to its parameter by name.
     */
    protected ItemShoppingCarProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, ImageView ivCheck, ImageView ivNumAdd,
        ImageView ivNumReduce, TextView tvLadder, TextView tvLimit, TextView tvName,
        TextView tvNum, TextView tvPrice, TextView tvReduce, TextView tvSelectDesc,
        TextView tvTagLadder, TextView tvTagLimit, TextView tvTagReduce, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivCheck = ivCheck;
        this.ivNumAdd = ivNumAdd;
        this.ivNumReduce = ivNumReduce;
        this.tvLadder = tvLadder;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvReduce = tvReduce;
        this.tvSelectDesc = tvSelectDesc;
        this.tvTagLadder = tvTagLadder;
        this.tvTagLimit = tvTagLimit;
        this.tvTagReduce = tvTagReduce;
        this.vLine = vLine;
    }

    /**
     * Keeps the parent and the attach flag as given and adds the default component.
     */
    @NonNull
    public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_shopping_car_product and returns its binding. When attachToRoot is
     * true, the inflated view is also added to root.
     */
    @NonNull
    @Deprecated
    public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingCarProductBinding>inflateInternal(inflater, R.layout.item_shopping_car_product, root,
            attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the layout params of the root in the XML are not resolved until the
     * caller adds the view.
     */
    @NonNull
    @Deprecated
    public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingCarProductBinding>inflateInternal(inflater, R.layout.item_shopping_car_product, null, false,
            component);
    }

    /**
     * Wraps a view that was already inflated instead of creating a new one.
     */
    public static ItemShoppingCarProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should come from item_shopping_car_product; the returned binding is cast to this
     * class.
     */
    @Deprecated
    public static ItemShoppingCarProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShoppingCarProductBinding)bind(component, view, R.layout.item_shopping_car_product);
    }
}
