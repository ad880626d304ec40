/*
 * Turns a view inflated from a layout into its typed binding object, and answers the reverse
 * lookups the data binding runtime asks of a module. getDataBinder first translates a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 28. Its switch then
 * picks the binding class for that number and checks that the view's tag is the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static and are filled once when their class is initialised,
 * so every instance shares them.
 */
package com.solvanex.open;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.databinding.ActivityChatSearchBindingImpl;
import com.solvanex.open.databinding.ActivityChatTextBindingImpl;
import com.solvanex.open.databinding.ActivityChatTransferDetailBindingImpl;
import com.solvanex.open.databinding.ActivityChatTransferEditBindingImpl;
import com.solvanex.open.databinding.ActivityConfigBindingImpl;
import com.solvanex.open.databinding.ActivityFileDownloadBindingImpl;
import com.solvanex.open.databinding.ActivityMapBindingImpl;
import com.solvanex.open.databinding.ActivityMapLocationBindingImpl;
import com.solvanex.open.databinding.ActivityMovieBindingImpl;
import com.solvanex.open.databinding.CustomBubbleAttachPopupBindingImpl;
import com.solvanex.open.databinding.ItemAddDynamicImgBindingImpl;
import com.solvanex.open.databinding.ItemBillTypePopViewBindingImpl;
import com.solvanex.open.databinding.ItemBubbleAttachPopupBindingImpl;
import com.solvanex.open.databinding.ItemChatBubbleAttachPopupBindingImpl;
import com.solvanex.open.databinding.ItemChatSearchBindingImpl;
import com.solvanex.open.databinding.ItemComplainBindingImpl;
import com.solvanex.open.databinding.ItemMapLocationBindingImpl;
import com.solvanex.open.databinding.ItemPayListViewBindingImpl;
import com.solvanex.open.databinding.ItemServicePayListViewBindingImpl;
import com.solvanex.open.databinding.ItemShareBindingImpl;
import com.solvanex.open.databinding.ItemShareConfirmRecipientBindingImpl;
import com.solvanex.open.databinding.ItemShareFooterBindingImpl;
import com.solvanex.open.databinding.ItemSkillFilterPopViewBindingImpl;
import com.solvanex.open.databinding.ItemTaskTypePopViewBindingImpl;
import com.solvanex.open.databinding.LayoutPasswordInputPayBindingImpl;
import com.solvanex.open.databinding.MainItemTabOneViewBindingImpl;
import com.solvanex.open.databinding.MainItemTabThreeViewBindingImpl;
import com.solvanex.open.databinding.MainItemTabTwoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every method answers only for the 28
 * layouts listed in the tables below and returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". A layout given the number 0 could never
   * be reached.
   */
  private static final int LAYOUT_ACTIVITYCHATSEARCH = 1;

  private static final int LAYOUT_ACTIVITYCHATTEXT = 2;

  private static final int LAYOUT_ACTIVITYCHATTRANSFERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHATTRANSFEREDIT = 4;

  private static final int LAYOUT_ACTIVITYCONFIG = 5;

  private static final int LAYOUT_ACTIVITYFILEDOWNLOAD = 6;

  private static final int LAYOUT_ACTIVITYMAP = 7;

  private static final int LAYOUT_ACTIVITYMAPLOCATION = 8;

  private static final int LAYOUT_ACTIVITYMOVIE = 9;

  private static final int LAYOUT_CUSTOMBUBBLEATTACHPOPUP = 10;

  private static final int LAYOUT_ITEMADDDYNAMICIMG = 11;

  private static final int LAYOUT_ITEMBILLTYPEPOPVIEW = 12;

  private static final int LAYOUT_ITEMBUBBLEATTACHPOPUP = 13;

  private static final int LAYOUT_ITEMCHATBUBBLEATTACHPOPUP = 14;

  private static final int LAYOUT_ITEMCHATSEARCH = 15;

  private static final int LAYOUT_ITEMCOMPLAIN = 16;

  private static final int LAYOUT_ITEMMAPLOCATION = 17;

  private static final int LAYOUT_ITEMPAYLISTVIEW = 18;

  private static final int LAYOUT_ITEMSERVICEPAYLISTVIEW = 19;

  private static final int LAYOUT_ITEMSHARE = 20;

  private static final int LAYOUT_ITEMSHARECONFIRMRECIPIENT = 21;

  private static final int LAYOUT_ITEMSHAREFOOTER = 22;

  private static final int LAYOUT_ITEMSKILLFILTERPOPVIEW = 23;

  private static final int LAYOUT_ITEMTASKTYPEPOPVIEW = 24;

  private static final int LAYOUT_LAYOUTPASSWORDINPUTPAY = 25;

  private static final int LAYOUT_MAINITEMTABONEVIEW = 26;

  private static final int LAYOUT_MAINITEMTABTHREEVIEW = 27;

  private static final int LAYOUT_MAINITEMTABTWOVIEW = 28;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is sized for the 28
   * entries put in the static block, so it does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes four matching edits: a local constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If any one is left out, that layout
    // returns null or 0 from the lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_search, LAYOUT_ACTIVITYCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_text, LAYOUT_ACTIVITYCHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_transfer_detail, LAYOUT_ACTIVITYCHATTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_transfer_edit, LAYOUT_ACTIVITYCHATTRANSFEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_download, LAYOUT_ACTIVITYFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location, LAYOUT_ACTIVITYMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bubble_attach_popup, LAYOUT_CUSTOMBUBBLEATTACHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_dynamic_img, LAYOUT_ITEMADDDYNAMICIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_type_pop_view, LAYOUT_ITEMBILLTYPEPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bubble_attach_popup, LAYOUT_ITEMBUBBLEATTACHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bubble_attach_popup, LAYOUT_ITEMCHATBUBBLEATTACHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_search, LAYOUT_ITEMCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain, LAYOUT_ITEMCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_location, LAYOUT_ITEMMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list_view, LAYOUT_ITEMPAYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_pay_list_view, LAYOUT_ITEMSERVICEPAYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_confirm_recipient, LAYOUT_ITEMSHARECONFIRMRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_footer, LAYOUT_ITEMSHAREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_filter_pop_view, LAYOUT_ITEMSKILLFILTERPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_type_pop_view, LAYOUT_ITEMTASKTYPEPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_input_pay, LAYOUT_LAYOUTPASSWORDINPUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_tab_one_view, LAYOUT_MAINITEMTABONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_tab_three_view, LAYOUT_MAINITEMTABTHREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_tab_two_view, LAYOUT_MAINITEMTABTWOVIEW);
  }

  /**
   * Works in three steps: translate layoutId to a local number, require a non-null tag on the
   * view, then match that tag against the single string expected for the layout. For example,
   * R.layout.item_share gives 20, and case LAYOUT_ITEMSHARE accepts only the tag
   * "layout/item_share_0" and returns a new ItemShareBindingImpl built on the same component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the lookup gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Anything not positive skips the tag check entirely, so a view without a tag fails only when
    // its layout is one of this module's.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is nothing to confirm which binding class fits the view, so this
        // throws an unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATSEARCH: {
          // Calling equals on the literal keeps a tag of another type, such as an Integer, from
          // throwing here. It just fails the comparison and reaches the throw below.
          if ("layout/activity_chat_search_0".equals(tag)) {
            return new ActivityChatSearchBindingImpl(component, view);
          }
          // A mismatched tag means the view and the requested layout disagree, and the message
          // carries the received tag so the two can be compared.
          throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
        }
        // Every case from here on follows the same pattern: one accepted tag, one binding class,
        // and otherwise an IllegalArgumentException that names the layout.
        case  LAYOUT_ACTIVITYCHATTEXT: {
          if ("layout/activity_chat_text_0".equals(tag)) {
            return new ActivityChatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTRANSFERDETAIL: {
          if ("layout/activity_chat_transfer_detail_0".equals(tag)) {
            return new ActivityChatTransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_transfer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTRANSFEREDIT: {
          if ("layout/activity_chat_transfer_edit_0".equals(tag)) {
            return new ActivityChatTransferEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_transfer_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEDOWNLOAD: {
          if ("layout/activity_file_download_0".equals(tag)) {
            return new ActivityFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPLOCATION: {
          if ("layout/activity_map_location_0".equals(tag)) {
            return new ActivityMapLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIE: {
          if ("layout/activity_movie_0".equals(tag)) {
            return new ActivityMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUBBLEATTACHPOPUP: {
          if ("layout/custom_bubble_attach_popup_0".equals(tag)) {
            return new CustomBubbleAttachPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bubble_attach_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDDYNAMICIMG: {
          if ("layout/item_add_dynamic_img_0".equals(tag)) {
            return new ItemAddDynamicImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_dynamic_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLTYPEPOPVIEW: {
          if ("layout/item_bill_type_pop_view_0".equals(tag)) {
            return new ItemBillTypePopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_type_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUBBLEATTACHPOPUP: {
          if ("layout/item_bubble_attach_popup_0".equals(tag)) {
            return new ItemBubbleAttachPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bubble_attach_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBUBBLEATTACHPOPUP: {
          if ("layout/item_chat_bubble_attach_popup_0".equals(tag)) {
            return new ItemChatBubbleAttachPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bubble_attach_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSEARCH: {
          if ("layout/item_chat_search_0".equals(tag)) {
            return new ItemChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAIN: {
          if ("layout/item_complain_0".equals(tag)) {
            return new ItemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPLOCATION: {
          if ("layout/item_map_location_0".equals(tag)) {
            return new ItemMapLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYLISTVIEW: {
          if ("layout/item_pay_list_view_0".equals(tag)) {
            return new ItemPayListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPAYLISTVIEW: {
          if ("layout/item_service_pay_list_view_0".equals(tag)) {
            return new ItemServicePayListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_pay_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARECONFIRMRECIPIENT: {
          if ("layout/item_share_confirm_recipient_0".equals(tag)) {
            return new ItemShareConfirmRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_confirm_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREFOOTER: {
          if ("layout/item_share_footer_0".equals(tag)) {
            return new ItemShareFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLFILTERPOPVIEW: {
          if ("layout/item_skill_filter_pop_view_0".equals(tag)) {
            return new ItemSkillFilterPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_filter_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKTYPEPOPVIEW: {
          if ("layout/item_task_type_pop_view_0".equals(tag)) {
            return new ItemTaskTypePopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_type_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDINPUTPAY: {
          if ("layout/layout_password_input_pay_0".equals(tag)) {
            return new LayoutPasswordInputPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_input_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMTABONEVIEW: {
          if ("layout/main_item_tab_one_view_0".equals(tag)) {
            return new MainItemTabOneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_tab_one_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMTABTHREEVIEW: {
          if ("layout/main_item_tab_three_view_0".equals(tag)) {
            return new MainItemTabThreeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_tab_three_view is invalid. Received: " + tag);
        }
        // This is the last case. A local number with no case would fall out of the switch and
        // return null below rather than throw.
        case  LAYOUT_MAINITEMTABTWOVIEW: {
          if ("layout/main_item_tab_two_view_0".equals(tag)) {
            return new MainItemTabTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_tab_two_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout this mapper does not know, or for a local number without a case;
    // null means no binding was made here.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup, and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps an empty array from ever reaching views[0].
    if(views == null || views.length == 0) {
      return null;
     }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null first element would throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for each of the 28 known layouts this overload checks the
      // tag and then returns null. None of them is built as a multi-root binding here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag and a tag missing from
   * InnerLayoutIdLookup both give 0. For example, "layout/item_complain_0" gives
   * R.layout.item_complain, while "layout/item_complain" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding property id in InnerBrLookup. Ids 0 to 4 give names, and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call that holds four further mappers, one for each dependency, so
   * layouts from those modules are resolved by their own mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps its own numbering: here click is 1, numStr 2, trmodel 3 and vm 4, while BR gives the
   * same names 12, 39, 77 and 82. As a nested holder class it is initialised only when sKeys is
   * first read, which happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "numStr");
      sKeys.put(3, "trmodel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: each key is exactly the tag that a case accepts,
   * and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps for that case. A key
   * changed in one place but not the other would make getLayoutId and getDataBinder disagree. Like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is sized for the 28 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_chat_search_0", R.layout.activity_chat_search);
      sKeys.put("layout/activity_chat_text_0", R.layout.activity_chat_text);
      sKeys.put("layout/activity_chat_transfer_detail_0", R.layout.activity_chat_transfer_detail);
      sKeys.put("layout/activity_chat_transfer_edit_0", R.layout.activity_chat_transfer_edit);
      sKeys.put("layout/activity_config_0", R.layout.activity_config);
      sKeys.put("layout/activity_file_download_0", R.layout.activity_file_download);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_location_0", R.layout.activity_map_location);
      sKeys.put("layout/activity_movie_0", R.layout.activity_movie);
      sKeys.put("layout/custom_bubble_attach_popup_0", R.layout.custom_bubble_attach_popup);
      sKeys.put("layout/item_add_dynamic_img_0", R.layout.item_add_dynamic_img);
      sKeys.put("layout/item_bill_type_pop_view_0", R.layout.item_bill_type_pop_view);
      sKeys.put("layout/item_bubble_attach_popup_0", R.layout.item_bubble_attach_popup);
      sKeys.put("layout/item_chat_bubble_attach_popup_0", R.layout.item_chat_bubble_attach_popup);
      sKeys.put("layout/item_chat_search_0", R.layout.item_chat_search);
      sKeys.put("layout/item_complain_0", R.layout.item_complain);
      sKeys.put("layout/item_map_location_0", R.layout.item_map_location);
      sKeys.put("layout/item_pay_list_view_0", R.layout.item_pay_list_view);
      sKeys.put("layout/item_service_pay_list_view_0", R.layout.item_service_pay_list_view);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_share_confirm_recipient_0", R.layout.item_share_confirm_recipient);
      sKeys.put("layout/item_share_footer_0", R.layout.item_share_footer);
      sKeys.put("layout/item_skill_filter_pop_view_0", R.layout.item_skill_filter_pop_view);
      sKeys.put("layout/item_task_type_pop_view_0", R.layout.item_task_type_pop_view);
      sKeys.put("layout/layout_password_input_pay_0", R.layout.layout_password_input_pay);
      sKeys.put("layout/main_item_tab_one_view_0", R.layout.main_item_tab_one_view);
      sKeys.put("layout/main_item_tab_three_view_0", R.layout.main_item_tab_three_view);
      sKeys.put("layout/main_item_tab_two_view_0", R.layout.main_item_tab_two_view);
    }
  }
}
