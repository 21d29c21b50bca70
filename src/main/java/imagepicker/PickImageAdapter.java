/*
 * RecyclerView adapter that shows a list of picker items, each as a title and an icon. The list is
 * filled by its owner through getItems, and a click on a row is passed on to whatever onItemPicked
 * listener is set when the click happens. The nested view holder binds the row's views, and the
 * inner handler carries each click from the holder to the adapter's listener.
 */
package imagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotterknife.ButterKnifeKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class PickImageAdapter extends RecyclerView.Adapter {
  /**
   * Mutable list returned directly by getItems; the adapter itself never adds to it, so callers
   * fill it, and getItemCount reflects its current size.
   */
  private final List items = new ArrayList();
  /**
   * May be null, in which case clicks on rows are ignored.
   */
  private Function1 onItemPicked;

  public final List getItems() {
    return this.items;
  }

  public final Function1 getOnItemPicked() {
    return this.onItemPicked;
  }

  @Override
  public PickImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.g(parent, "parent");
    // attachToRoot is false because RecyclerView adds each row view to itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558578, parent, false);
    Intrinsics.d(view);
    return new PickImageViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public void bindItem(PickImageViewHolder holder, int position) {
    Intrinsics.g(holder, "holder");
    // A fresh ItemClickHandler reads onItemPicked at click time instead of at bind time, so a
    // listener set after binding still gets the clicks.
    holder.bind((PickImageItem)this.items.get(position), new ItemClickHandler());
  }

  public final void setOnItemPicked(Function1 onItemPicked) {
    this.onItemPicked = onItemPicked;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindItem((PickImageViewHolder)holder, position);
  }

  public static final class PickImageViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    /**
     * Property descriptors for the two view delegates: index 0 is titleView and index 1 is
     * iconView, matching the getValue calls below.
     */
    static final KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(PickImageAdapter.PickImageViewHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(PickImageAdapter.PickImageViewHolder.class, "iconView", "getIconView()Landroid/widget/ImageView;", 0))};
    private final ReadOnlyProperty iconView;
    private final ReadOnlyProperty titleView;

    static {
      $stable = 8;
    }

    public PickImageViewHolder(View view) {
      super(view);
      Intrinsics.g(view, "view");
      // Both views are looked up by resource id through ButterKnifeKt.bindView and read through
      // the delegates' getValue.
      this.titleView = ButterKnifeKt.bindView(this, 2131363053);
      this.iconView = ButterKnifeKt.bindView(this, 2131362440);
    }

    private final TextView getTitleView() {
      return (TextView)this.titleView.getValue(this, properties[0]);
    }

    private ImageView getIconView() {
      return (ImageView)this.iconView.getValue(this, properties[1]);
    }

    public final void bind(PickImageItem item, Function1 onItemPicked) {
      Intrinsics.g(item, "item");
      Intrinsics.g(onItemPicked, "onItemPicked");
      this.getTitleView().setText(item.getTitle());
      this.getIconView().setImageResource(item.getIconResourceId());
      // The listener captures this item and callback; binding the holder again replaces it, so a
      // recycled row reports its current item.
      this.itemView.setOnClickListener(view -> onClick(onItemPicked, item, view));
    }

    private static final void onClick(Function1 onItemPicked, PickImageItem item, View view) {
      Intrinsics.g(onItemPicked, "$onItemPicked");
      Intrinsics.g(item, "$item");
      onItemPicked.invoke(item);
    }
  }

  /**
   * Inner class, so it reaches the enclosing adapter's listener through PickImageAdapter.this.
   */
  final class ItemClickHandler extends Lambda implements Function1 {
    ItemClickHandler() {
      super(1);
    }

    public final void onItemClick(PickImageItem it) {
      Intrinsics.g(it, "it");
      Function1 listener = PickImageAdapter.this.getOnItemPicked();
      if (listener != null) {
        listener.invoke(it);
      }
    }

    @Override
    public Object invoke(Object p1) {
      this.onItemClick((PickImageItem)p1);
      return Unit.INSTANCE;
    }
  }
}
