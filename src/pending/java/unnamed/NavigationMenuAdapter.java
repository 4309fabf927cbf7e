/*
 * RecyclerView adapter that flattens a menu into rows: one header row, separators, subheaders for
 * submenus and item rows, with view types 3, 2, 1 and 0 respectively. prepareMenuItems rebuilds
 * the row list from the presenter's visible menu items and tracks the single checked item through
 * setCheckedItem; onCreateViewHolder and onBindViewHolder then style each row from presenter
 * fields. The constructor builds the rows once, so the presenter and its menu must be ready before
 * construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.telmelia.R;

import java.util.ArrayList;

public final class NavigationMenuAdapter extends androidx.recyclerview.widget.d {
   /**
    * The one item this adapter keeps checked; null until a checkable item is checked.
    */
   public FlagEvent2 checkedItem;
   /**
    * True while prepareMenuItems is rebuilding, so a nested call returns at once instead of
    * clearing the list mid-build.
    */
   public boolean updateSuspended;
   public final NavigationInsetHandler presenter;
   public final ArrayList items = new ArrayList<>();

   public NavigationMenuAdapter(NavigationInsetHandler presenter) {
      super();
      this.presenter = presenter;
      prepareMenuItems();
   }

   public final void prepareMenuItems() {
      if (updateSuspended) {
         return;
      }
      updateSuspended = true;
      ArrayList items = this.items;
      items.clear();
      // The header row is always at position 0.
      items.add(new EmptyLzaImpl());
      NavigationInsetHandler presenter = this.presenter;
      int size = presenter.menu.getVisibleItems().size();
      int currentGroupId = -1;
      boolean currentGroupHasIcon = false;
      int currentGroupStart = 0;
      for (int index = 0; index < size; index++) {
         FlagEvent2 item = (FlagEvent2) presenter.menu.getVisibleItems().get(index);
         if (item.isChecked()) {
            setCheckedItem(item);
         }
         // Every checkable item is marked non-exclusive; keeping one checked at a time is left to
         // setCheckedItem.
         if (item.isCheckable()) {
            item.setExclusiveCheckable(false);
         }
         if (item.hasSubMenu()) {
            SubMenuBuilder subMenu = item.subMenu;
            if (subMenu.hasVisibleItems()) {
               // A separator precedes the submenu unless it is the first visible item; its
               // constructor gets the separator height and 0.
               if (index != 0) {
                  items.add(new SeparatorItem(presenter.separatorHeight, 0));
               }
               items.add(new FlagHolder(item));
               int subMenuStart = items.size();
               int subMenuSize = subMenu.menuItems.size();
               boolean subMenuHasIcon = false;
               for (int subIndex = 0; subIndex < subMenuSize; subIndex++) {
                  FlagEvent2 subItem = (FlagEvent2) subMenu.getItem(subIndex);
                  if (subItem.isVisible()) {
                     if (!subMenuHasIcon && subItem.getIcon() != null) {
                        subMenuHasIcon = true;
                     }
                     if (subItem.isCheckable()) {
                        subItem.setExclusiveCheckable(false);
                     }
                     if (subItem.isChecked()) {
                        setCheckedItem(subItem);
                     }
                     items.add(new FlagHolder(subItem));
                  }
               }
               // If any visible subitem has an icon, every subitem row is flagged so items without
               // icons reserve empty icon space; for example subitems A without an icon and B with
               // one both end up flagged.
               if (subMenuHasIcon) {
                  int end = items.size();
                  for (; subMenuStart < end; subMenuStart++) {
                     ((FlagHolder) items.get(subMenuStart)).enabled = true;
                  }
               }
            }
         } else {
            int groupId = item.groupId;
            // Consecutive items with the same groupId form one group; a change starts a new group
            // at the next row.
            if (groupId != currentGroupId) {
               currentGroupStart = items.size();
               if (item.getIcon() != null) {
                  currentGroupHasIcon = true;
               } else {
                  currentGroupHasIcon = false;
               }
               // For every group after the first visible item a separator comes first, and
               // currentGroupStart moves past it so the backfill below only casts FlagHolder rows.
               // For the first item, items holds only the header, so the group starts at 1.
               if (index != 0) {
                  currentGroupStart++;
                  int separatorHeight;
                  items.add(new SeparatorItem(separatorHeight = presenter.separatorHeight, separatorHeight));
               }
            } else if (!currentGroupHasIcon && item.getIcon() != null) {
               int end = items.size();
               for (int position = currentGroupStart; position < end; position++) {
                  ((FlagHolder) items.get(position)).enabled = true;
               }
               currentGroupHasIcon = true;
            }
            FlagHolder holder = new FlagHolder(item);
            holder.enabled = currentGroupHasIcon;
            items.add(holder);
            currentGroupId = groupId;
         }
      }
      updateSuspended = false;
   }

   public final void setCheckedItem(FlagEvent2 item) {
      // Only a checkable item different from the current one changes state: the previous item is
      // unchecked before the new one is checked.
      if (this.checkedItem != item && item.isCheckable()) {
         FlagEvent2 previous = this.checkedItem;
         if (previous != null) {
            previous.setChecked(false);
         }
         this.checkedItem = item;
         item.setChecked(true);
      }
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      // Ids equal positions, so an id changes whenever rows shift after a rebuild.
      return position;
   }

   @Override
   public final int getItemViewType(int position) {
      NavigationRow row = (NavigationRow) this.items.get(position);
      if (row instanceof SeparatorItem) {
         return 2;
      }
      if (row instanceof EmptyLzaImpl) {
         return 3;
      }
      if (row instanceof FlagHolder) {
         if (((FlagHolder) row).source.hasSubMenu()) {
            return 1;
         }
         return 0;
      }
      Errors.fail("Unknown item type.");
      return 0;
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.j holder, int position) {
      androidx.recyclerview.widget.j viewHolder = (NavigationViewHolder) holder;
      int itemViewType = getItemViewType(position);
      ArrayList items = this.items;
      NavigationInsetHandler presenter = this.presenter;
      if (itemViewType != 0) {
         if (itemViewType != 1) {
            // Header rows (type 3) get no binding, since their view is the presenter's header
            // layout.
            if (itemViewType != 2) {
               return;
            }
            SeparatorItem separator = (SeparatorItem) items.get(position);
            // Separators take horizontal padding from the presenter and vertical padding from
            // their own row.
            viewHolder.itemView.setPaddingRelative(presenter.separatorPaddingStart, separator.paddingTop, presenter.separatorPaddingEnd, separator.paddingBottom);
            return;
         }
         TextView itemView = (TextView) viewHolder.itemView;
         itemView.setText(((FlagHolder) items.get(position)).source.title);
         itemView.setTextAppearance(presenter.subheaderTextAppearance);
         itemView.setPaddingRelative(presenter.subheaderPaddingStart, itemView.getPaddingTop(), presenter.subheaderPaddingEnd, itemView.getPaddingBottom());
         ColorStateList subheaderTextColor = presenter.subheaderTextColor;
         if (subheaderTextColor != null) {
            itemView.setTextColor(subheaderTextColor);
         }
         // Subheader rows pass true to GridItemAccessibilityDelegate and item rows pass false,
         // each with the row position.
         ViewAccessibility.setAccessibilityDelegate(itemView, new GridItemAccessibilityDelegate(this, position, true));
         return;
      }
      NavigationMenuItemView itemView = (NavigationMenuItemView) viewHolder.itemView;
      itemView.setIconTintList(presenter.iconTintList);
      itemView.setTextAppearance(presenter.itemTextAppearance);
      ColorStateList itemTextColor = presenter.itemTextColor;
      if (itemTextColor != null) {
         itemView.setTextColor(itemTextColor);
      }
      Drawable itemBackground = presenter.itemBackground;
      // Background and foreground are copied from their constant state so each row gets its own
      // drawable instance instead of sharing one drawable's state.
      itemView.setBackground(itemBackground != null ? itemBackground.getConstantState().newDrawable() : null);
      RippleDrawable itemForeground = presenter.itemForeground;
      if (itemForeground != null) {
         itemView.setForeground(itemForeground.getConstantState().newDrawable());
      }
      FlagHolder flagHolder = (FlagHolder) items.get(position);
      // enabled, set during prepareMenuItems, makes rows in a group or submenu with icons reserve
      // icon space.
      itemView.setNeedsEmptyIcon(flagHolder.enabled);
      int horizontalPadding = presenter.itemHorizontalPadding;
      int verticalPadding = presenter.itemVerticalPadding;
      itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      itemView.setIconPadding(presenter.iconPadding);
      if (presenter.hasIconSize) {
         itemView.setIconSize(presenter.iconSize);
      }
      itemView.setMaxLines(presenter.maxLines);
      FlagEvent2 source = flagHolder.source;
      itemView.y0 = presenter.itemTextAlignment;
      itemView.b(source);
      ViewAccessibility.setAccessibilityDelegate(itemView, new GridItemAccessibilityDelegate(this, position, false));
   }

   @Override
   public final androidx.recyclerview.widget.j onCreateViewHolder(ViewGroup group, int viewType) {
      NavigationInsetHandler presenter = this.presenter;
      if (viewType != 0) {
         if (viewType != 1) {
            if (viewType != 2) {
               if (viewType != 3) {
                  return null;
               }
               // The header row reuses the presenter's single header layout rather than inflating
               // a view.
               LinearLayout headerLayout = presenter.headerLayout;
               return new ViewHolderItem(headerLayout);
            }
            View view = presenter.layoutInflater.inflate(R.layout.design_navigation_item_separator, group, false);
            return new ViewHolderItem(view);
         }
         View view = presenter.layoutInflater.inflate(R.layout.design_navigation_item_subheader, group, false);
         return new ViewHolderItem(view);
      }
      LayoutInflater layoutInflater = presenter.layoutInflater;
      MenuClickListener itemClickListener = presenter.itemClickListener;
      View view = layoutInflater.inflate(R.layout.design_navigation_item, group, false);
      androidx.recyclerview.widget.j holder = new NavigationItemViewHolder(view);
      // Only item rows get the presenter's click listener; separators and subheaders are not wired
      // to it.
      holder.itemView.setOnClickListener(itemClickListener);
      return holder;
   }

   @Override
   public final void onViewRecycled(androidx.recyclerview.widget.j holder) {
      androidx.recyclerview.widget.j viewHolder = (NavigationViewHolder) holder;
      if (viewHolder instanceof NavigationItemViewHolder) {
         NavigationMenuItemView itemView = (NavigationMenuItemView) viewHolder.itemView;
         // Recycled item views have their action area emptied and compound drawables cleared so a
         // reused view shows nothing from its previous item.
         ViewGroup actionArea = itemView.A0;
         if (actionArea != null) {
            actionArea.removeAllViews();
         }
         itemView.z0.setCompoundDrawables(null, null, null, null);
      }
   }
}
