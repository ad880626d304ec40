/*
 * Maps this module's Android layout resources to their data binding classes and back, so the
 * androidx data binding runtime can create a binding object for an inflated view. A layout
 * resource id is first turned into a small local id from 1 to 39 through a static table. A switch
 * then checks the root view's tag string and builds the matching binding class. getLayoutId does
 * the reverse lookup from tag string to resource id, convertBrIdToString turns a numeric bindable
 * property id into its name, and collectDependencies lists the mappers of other modules that the
 * runtime should also ask. Every table is static, filled once in a static initializer and only
 * read afterwards.
 */
package com.solvanex.entrep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.databinding.ActivityAddEntrepBindingImpl;
import com.solvanex.entrep.databinding.ActivityCompDetailBindingImpl;
import com.solvanex.entrep.databinding.ActivityEntrepBusinessBindingImpl;
import com.solvanex.entrep.databinding.ActivityEntrepDetailBindingImpl;
import com.solvanex.entrep.databinding.ActivityEntrepPendingPayBindingImpl;
import com.solvanex.entrep.databinding.ActivityEntrepReleaseCombinedBindingImpl;
import com.solvanex.entrep.databinding.ActivityEpListOrderBindingImpl;
import com.solvanex.entrep.databinding.ActivityEpManagementBindingImpl;
import com.solvanex.entrep.databinding.ActivityPreviewDetailBindingImpl;
import com.solvanex.entrep.databinding.ActivityPreviewUserDetailBindingImpl;
import com.solvanex.entrep.databinding.ActivityProjectDetailBindingImpl;
import com.solvanex.entrep.databinding.ActivityProjectPendingPayBindingImpl;
import com.solvanex.entrep.databinding.ActivityProjectPreviewAddBindingImpl;
import com.solvanex.entrep.databinding.ActivityProjectPreviewBindingImpl;
import com.solvanex.entrep.databinding.FragmentAddEntrepBindingImpl;
import com.solvanex.entrep.databinding.FragmentAddSetUpBindingImpl;
import com.solvanex.entrep.databinding.FragmentEntrepListBindingImpl;
import com.solvanex.entrep.databinding.FragmentEntrepProjectBindingImpl;
import com.solvanex.entrep.databinding.FragmentEpOrderTabBindingImpl;
import com.solvanex.entrep.databinding.ItemAddEntrepPhotoBindingImpl;
import com.solvanex.entrep.databinding.ItemAddEpFileBindingImpl;
import com.solvanex.entrep.databinding.ItemAddEpPhotoBindingImpl;
import com.solvanex.entrep.databinding.ItemAddSetTeammemberBindingImpl;
import com.solvanex.entrep.databinding.ItemCategoryHomeViewBindingImpl;
import com.solvanex.entrep.databinding.ItemCategoryHomeViewTextBindingImpl;
import com.solvanex.entrep.databinding.ItemCompFileViewBindingImpl;
import com.solvanex.entrep.databinding.ItemEntrepProjectBindingImpl;
import com.solvanex.entrep.databinding.ItemEpCompListViewBindingImpl;
import com.solvanex.entrep.databinding.ItemEpImgBindingImpl;
import com.solvanex.entrep.databinding.ItemEpOrderListViewBindingImpl;
import com.solvanex.entrep.databinding.ItemEpTagBindingImpl;
import com.solvanex.entrep.databinding.ItemPayepListFeeViewBindingImpl;
import com.solvanex.entrep.databinding.ItemPayepListViewBindingImpl;
import com.solvanex.entrep.databinding.ItemProjectListHomeBindingImpl;
import com.solvanex.entrep.databinding.ItemSetupOrderListViewBindingImpl;
import com.solvanex.entrep.databinding.ItemSetupOrderListViewDraftBindingImpl;
import com.solvanex.entrep.databinding.ItemTagEpViewBindingImpl;
import com.solvanex.entrep.databinding.ItemTeamMemberViewBindingImpl;
import com.solvanex.entrep.databinding.LayoutProjectPendingDetailContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every method reads only the static tables below, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run in steps of one up to 39. Zero is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as "not a layout of
   * this module". Each id must stay positive and distinct, or two layouts would land in the same
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYADDENTREP = 1;

  private static final int LAYOUT_ACTIVITYCOMPDETAIL = 2;

  private static final int LAYOUT_ACTIVITYENTREPBUSINESS = 3;

  private static final int LAYOUT_ACTIVITYENTREPDETAIL = 4;

  private static final int LAYOUT_ACTIVITYENTREPPENDINGPAY = 5;

  private static final int LAYOUT_ACTIVITYENTREPRELEASECOMBINED = 6;

  private static final int LAYOUT_ACTIVITYEPLISTORDER = 7;

  private static final int LAYOUT_ACTIVITYEPMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPREVIEWUSERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYPROJECTPENDINGPAY = 12;

  private static final int LAYOUT_ACTIVITYPROJECTPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYPROJECTPREVIEWADD = 14;

  private static final int LAYOUT_FRAGMENTADDENTREP = 15;

  private static final int LAYOUT_FRAGMENTADDSETUP = 16;

  private static final int LAYOUT_FRAGMENTENTREPLIST = 17;

  private static final int LAYOUT_FRAGMENTENTREPPROJECT = 18;

  private static final int LAYOUT_FRAGMENTEPORDERTAB = 19;

  private static final int LAYOUT_ITEMADDENTREPPHOTO = 20;

  private static final int LAYOUT_ITEMADDEPFILE = 21;

  private static final int LAYOUT_ITEMADDEPPHOTO = 22;

  private static final int LAYOUT_ITEMADDSETTEAMMEMBER = 23;

  private static final int LAYOUT_ITEMCATEGORYHOMEVIEW = 24;

  private static final int LAYOUT_ITEMCATEGORYHOMEVIEWTEXT = 25;

  private static final int LAYOUT_ITEMCOMPFILEVIEW = 26;

  private static final int LAYOUT_ITEMENTREPPROJECT = 27;

  private static final int LAYOUT_ITEMEPCOMPLISTVIEW = 28;

  private static final int LAYOUT_ITEMEPIMG = 29;

  private static final int LAYOUT_ITEMEPORDERLISTVIEW = 30;

  private static final int LAYOUT_ITEMEPTAG = 31;

  private static final int LAYOUT_ITEMPAYEPLISTFEEVIEW = 32;

  private static final int LAYOUT_ITEMPAYEPLISTVIEW = 33;

  private static final int LAYOUT_ITEMPROJECTLISTHOME = 34;

  private static final int LAYOUT_ITEMSETUPORDERLISTVIEW = 35;

  private static final int LAYOUT_ITEMSETUPORDERLISTVIEWDRAFT = 36;

  private static final int LAYOUT_ITEMTAGEPVIEW = 37;

  private static final int LAYOUT_ITEMTEAMMEMBERVIEW = 38;

  /**
   * The highest local id equals the number of layouts, 39, which is also the capacity given to
   * both layout tables.
   */
  private static final int LAYOUT_LAYOUTPROJECTPENDINGDETAILCONTENT = 39;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Both getDataBinder
   * overloads read this table to decide whether a layout belongs here, so a layout missing from it
   * gets null from getDataBinder even if its switch case exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each entry pairs a layout resource with its local id. Insertion order does not matter,
    // because SparseIntArray keeps its keys sorted and finds them by binary search. Putting the
    // same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_entrep, LAYOUT_ACTIVITYADDENTREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comp_detail, LAYOUT_ACTIVITYCOMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrep_business, LAYOUT_ACTIVITYENTREPBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrep_detail, LAYOUT_ACTIVITYENTREPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrep_pending_pay, LAYOUT_ACTIVITYENTREPPENDINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrep_release_combined, LAYOUT_ACTIVITYENTREPRELEASECOMBINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ep_list_order, LAYOUT_ACTIVITYEPLISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ep_management, LAYOUT_ACTIVITYEPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_detail, LAYOUT_ACTIVITYPREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_user_detail, LAYOUT_ACTIVITYPREVIEWUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_pending_pay, LAYOUT_ACTIVITYPROJECTPENDINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_preview, LAYOUT_ACTIVITYPROJECTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_preview_add, LAYOUT_ACTIVITYPROJECTPREVIEWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_entrep, LAYOUT_FRAGMENTADDENTREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_set_up, LAYOUT_FRAGMENTADDSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrep_list, LAYOUT_FRAGMENTENTREPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrep_project, LAYOUT_FRAGMENTENTREPPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ep_order_tab, LAYOUT_FRAGMENTEPORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_entrep_photo, LAYOUT_ITEMADDENTREPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ep_file, LAYOUT_ITEMADDEPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ep_photo, LAYOUT_ITEMADDEPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_set_teammember, LAYOUT_ITEMADDSETTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_home_view, LAYOUT_ITEMCATEGORYHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_home_view_text, LAYOUT_ITEMCATEGORYHOMEVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comp_file_view, LAYOUT_ITEMCOMPFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrep_project, LAYOUT_ITEMENTREPPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ep_comp_list_view, LAYOUT_ITEMEPCOMPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ep_img, LAYOUT_ITEMEPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ep_order_list_view, LAYOUT_ITEMEPORDERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ep_tag, LAYOUT_ITEMEPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payep_list_fee_view, LAYOUT_ITEMPAYEPLISTFEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payep_list_view, LAYOUT_ITEMPAYEPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_list_home, LAYOUT_ITEMPROJECTLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_order_list_view, LAYOUT_ITEMSETUPORDERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_order_list_view_draft, LAYOUT_ITEMSETUPORDERLISTVIEWDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_ep_view, LAYOUT_ITEMTAGEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_view, LAYOUT_ITEMTEAMMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_pending_detail_content, LAYOUT_LAYOUTPROJECTPENDINGDETAILCONTENT);
  }

  /**
   * Creates the binding for a single-root layout in three steps: resource id to local id, then the
   * tag check, then the case for that id builds the binding on the given view with the given
   * component. For example, R.layout.item_ep_img maps to 29. The case for 29 accepts only the tag
   * "layout/item_ep_img_0" and returns a new ItemEpImgBindingImpl. Any other tag makes it throw
   * IllegalArgumentException naming the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the whole block and returns null at the
    // end, meaning this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view has no tag fails
      // with a RuntimeException instead of returning null, because without a tag the view cannot
      // be checked against any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 39 local ids have a case, and each case either returns or throws, so control never
      // falls out of the switch for a positive id. The comparison calls equals on the string
      // literal, so a tag that is not a String simply fails to match and leads to the exception
      // rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDENTREP: {
          // Tags have the form "layout/<layout name>_0", the same strings that InnerLayoutIdLookup
          // maps back to resource ids. The match is exact and case-sensitive.
          if ("layout/activity_add_entrep_0".equals(tag)) {
            return new ActivityAddEntrepBindingImpl(component, view);
          }
          // The message carries the received tag, which shows when a view from another layout was
          // passed along with this layout's id.
          throw new IllegalArgumentException("The tag for activity_add_entrep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPDETAIL: {
          if ("layout/activity_comp_detail_0".equals(tag)) {
            return new ActivityCompDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTREPBUSINESS: {
          if ("layout/activity_entrep_business_0".equals(tag)) {
            return new ActivityEntrepBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrep_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTREPDETAIL: {
          if ("layout/activity_entrep_detail_0".equals(tag)) {
            return new ActivityEntrepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrep_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTREPPENDINGPAY: {
          if ("layout/activity_entrep_pending_pay_0".equals(tag)) {
            return new ActivityEntrepPendingPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrep_pending_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTREPRELEASECOMBINED: {
          if ("layout/activity_entrep_release_combined_0".equals(tag)) {
            return new ActivityEntrepReleaseCombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrep_release_combined is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPLISTORDER: {
          if ("layout/activity_ep_list_order_0".equals(tag)) {
            return new ActivityEpListOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ep_list_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPMANAGEMENT: {
          if ("layout/activity_ep_management_0".equals(tag)) {
            return new ActivityEpManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ep_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWDETAIL: {
          if ("layout/activity_preview_detail_0".equals(tag)) {
            return new ActivityPreviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWUSERDETAIL: {
          if ("layout/activity_preview_user_detail_0".equals(tag)) {
            return new ActivityPreviewUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPENDINGPAY: {
          if ("layout/activity_project_pending_pay_0".equals(tag)) {
            return new ActivityProjectPendingPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_pending_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPREVIEW: {
          if ("layout/activity_project_preview_0".equals(tag)) {
            return new ActivityProjectPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPREVIEWADD: {
          if ("layout/activity_project_preview_add_0".equals(tag)) {
            return new ActivityProjectPreviewAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_preview_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDENTREP: {
          if ("layout/fragment_add_entrep_0".equals(tag)) {
            return new FragmentAddEntrepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_entrep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSETUP: {
          if ("layout/fragment_add_set_up_0".equals(tag)) {
            return new FragmentAddSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTREPLIST: {
          if ("layout/fragment_entrep_list_0".equals(tag)) {
            return new FragmentEntrepListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrep_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTREPPROJECT: {
          if ("layout/fragment_entrep_project_0".equals(tag)) {
            return new FragmentEntrepProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrep_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPORDERTAB: {
          if ("layout/fragment_ep_order_tab_0".equals(tag)) {
            return new FragmentEpOrderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ep_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDENTREPPHOTO: {
          if ("layout/item_add_entrep_photo_0".equals(tag)) {
            return new ItemAddEntrepPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_entrep_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEPFILE: {
          if ("layout/item_add_ep_file_0".equals(tag)) {
            return new ItemAddEpFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_ep_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEPPHOTO: {
          if ("layout/item_add_ep_photo_0".equals(tag)) {
            return new ItemAddEpPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_ep_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSETTEAMMEMBER: {
          if ("layout/item_add_set_teammember_0".equals(tag)) {
            return new ItemAddSetTeammemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_set_teammember is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHOMEVIEW: {
          if ("layout/item_category_home_view_0".equals(tag)) {
            return new ItemCategoryHomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home_view is invalid. Received: " + tag);
        }
        // Exact matching keeps this layout apart from item_category_home_view: a view tagged
        // "layout/item_category_home_view_0" fails here even though the two names share a stem.
        case  LAYOUT_ITEMCATEGORYHOMEVIEWTEXT: {
          if ("layout/item_category_home_view_text_0".equals(tag)) {
            return new ItemCategoryHomeViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home_view_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPFILEVIEW: {
          if ("layout/item_comp_file_view_0".equals(tag)) {
            return new ItemCompFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comp_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTREPPROJECT: {
          if ("layout/item_entrep_project_0".equals(tag)) {
            return new ItemEntrepProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entrep_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPCOMPLISTVIEW: {
          if ("layout/item_ep_comp_list_view_0".equals(tag)) {
            return new ItemEpCompListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ep_comp_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPIMG: {
          if ("layout/item_ep_img_0".equals(tag)) {
            return new ItemEpImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ep_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPORDERLISTVIEW: {
          if ("layout/item_ep_order_list_view_0".equals(tag)) {
            return new ItemEpOrderListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ep_order_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPTAG: {
          if ("layout/item_ep_tag_0".equals(tag)) {
            return new ItemEpTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ep_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYEPLISTFEEVIEW: {
          if ("layout/item_payep_list_fee_view_0".equals(tag)) {
            return new ItemPayepListFeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payep_list_fee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYEPLISTVIEW: {
          if ("layout/item_payep_list_view_0".equals(tag)) {
            return new ItemPayepListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payep_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTLISTHOME: {
          if ("layout/item_project_list_home_0".equals(tag)) {
            return new ItemProjectListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_list_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPORDERLISTVIEW: {
          if ("layout/item_setup_order_list_view_0".equals(tag)) {
            return new ItemSetupOrderListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_order_list_view is invalid. Received: " + tag);
        }
        // The draft variant has its own tag and binding class, so a view inflated from
        // item_setup_order_list_view and passed with this id would be rejected with
        // IllegalArgumentException.
        case  LAYOUT_ITEMSETUPORDERLISTVIEWDRAFT: {
          if ("layout/item_setup_order_list_view_draft_0".equals(tag)) {
            return new ItemSetupOrderListViewDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_order_list_view_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGEPVIEW: {
          if ("layout/item_tag_ep_view_0".equals(tag)) {
            return new ItemTagEpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_ep_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBERVIEW: {
          if ("layout/item_team_member_view_0".equals(tag)) {
            return new ItemTeamMemberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member_view is invalid. Received: " + tag);
        }
        // This is the last case, local id 39. A new layout needs a new constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup, or one of
        // the lookups will miss it.
        case  LAYOUT_LAYOUTPROJECTPENDINGDETAILCONTENT: {
          if ("layout/layout_project_pending_detail_content_0".equals(tag)) {
            return new LayoutProjectPendingDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_pending_detail_content is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the resource id was not in the lookup table, since every
    // known id either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for layouts whose inflated result has several root views. No case here builds a
   * binding, so it returns null for every input that does not throw. Its only other effect is to
   * reject a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into the R.layout id of this
   * module's layout. A null tag or a tag not in the table gives 0, so callers can treat 0 as
   * unknown. For example, "layout/item_ep_tag_0" gives R.layout.item_ep_tag, while
   * "layout/item_ep_tag_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup alone would also end in 0. This check returns
    // early and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null on a miss, and unboxing it directly would throw
    // NullPointerException, so the ternary turns a miss into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. For example, 15 gives "vm"
   * and 0 gives "_all". An id outside 0 to 15 gives null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts this module can use, so the
   * runtime can ask them about layouts not found here. Each call builds a fresh list with fresh
   * mapper instances, and the capacity of 5 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are needed because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    result.add(new com.solvanex.open.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names. The class is nested so that its table is built on the first call to
   * convertBrIdToString rather than when the outer class loads; Java initializes a nested class
   * only when it is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 equals the number of ids, 0 through 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 holds "_all"; ids 1 to 15 follow their names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "detailInvestmentStr");
      sKeys.put(3, "dt");
      sKeys.put(4, "hasContactInfo");
      sKeys.put(5, "hasContactMobile");
      sKeys.put(6, "introVideoCover");
      sKeys.put(7, "isPreview");
      sKeys.put(8, "nmodel");
      sKeys.put(9, "numStr");
      sKeys.put(10, "phoneStr");
      sKeys.put(11, "priceStr");
      sKeys.put(12, "showPreviewServiceTime");
      sKeys.put(13, "task");
      sKeys.put(14, "trmodel");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId and is built on first access, like
   * InnerBrLookup. Its keys must be exactly the tag strings tested in getDataBinder, or
   * getLayoutId and getDataBinder would disagree about which views belong to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap takes 39 as its initial capacity and rounds it up to a table of 64, with a resize
     * threshold of 48 at the default load factor of 0.75, so the 39 entries below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key ends in "_0", matching the tags checked in getDataBinder. The values are the same
      // resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag maps back to an id that
      // getDataBinder accepts.
      sKeys.put("layout/activity_add_entrep_0", R.layout.activity_add_entrep);
      sKeys.put("layout/activity_comp_detail_0", R.layout.activity_comp_detail);
      sKeys.put("layout/activity_entrep_business_0", R.layout.activity_entrep_business);
      sKeys.put("layout/activity_entrep_detail_0", R.layout.activity_entrep_detail);
      sKeys.put("layout/activity_entrep_pending_pay_0", R.layout.activity_entrep_pending_pay);
      sKeys.put("layout/activity_entrep_release_combined_0", R.layout.activity_entrep_release_combined);
      sKeys.put("layout/activity_ep_list_order_0", R.layout.activity_ep_list_order);
      sKeys.put("layout/activity_ep_management_0", R.layout.activity_ep_management);
      sKeys.put("layout/activity_preview_detail_0", R.layout.activity_preview_detail);
      sKeys.put("layout/activity_preview_user_detail_0", R.layout.activity_preview_user_detail);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_pending_pay_0", R.layout.activity_project_pending_pay);
      sKeys.put("layout/activity_project_preview_0", R.layout.activity_project_preview);
      sKeys.put("layout/activity_project_preview_add_0", R.layout.activity_project_preview_add);
      sKeys.put("layout/fragment_add_entrep_0", R.layout.fragment_add_entrep);
      sKeys.put("layout/fragment_add_set_up_0", R.layout.fragment_add_set_up);
      sKeys.put("layout/fragment_entrep_list_0", R.layout.fragment_entrep_list);
      sKeys.put("layout/fragment_entrep_project_0", R.layout.fragment_entrep_project);
      sKeys.put("layout/fragment_ep_order_tab_0", R.layout.fragment_ep_order_tab);
      sKeys.put("layout/item_add_entrep_photo_0", R.layout.item_add_entrep_photo);
      sKeys.put("layout/item_add_ep_file_0", R.layout.item_add_ep_file);
      sKeys.put("layout/item_add_ep_photo_0", R.layout.item_add_ep_photo);
      sKeys.put("layout/item_add_set_teammember_0", R.layout.item_add_set_teammember);
      sKeys.put("layout/item_category_home_view_0", R.layout.item_category_home_view);
      sKeys.put("layout/item_category_home_view_text_0", R.layout.item_category_home_view_text);
      sKeys.put("layout/item_comp_file_view_0", R.layout.item_comp_file_view);
      sKeys.put("layout/item_entrep_project_0", R.layout.item_entrep_project);
      sKeys.put("layout/item_ep_comp_list_view_0", R.layout.item_ep_comp_list_view);
      sKeys.put("layout/item_ep_img_0", R.layout.item_ep_img);
      sKeys.put("layout/item_ep_order_list_view_0", R.layout.item_ep_order_list_view);
      sKeys.put("layout/item_ep_tag_0", R.layout.item_ep_tag);
      sKeys.put("layout/item_payep_list_fee_view_0", R.layout.item_payep_list_fee_view);
      sKeys.put("layout/item_payep_list_view_0", R.layout.item_payep_list_view);
      sKeys.put("layout/item_project_list_home_0", R.layout.item_project_list_home);
      sKeys.put("layout/item_setup_order_list_view_0", R.layout.item_setup_order_list_view);
      sKeys.put("layout/item_setup_order_list_view_draft_0", R.layout.item_setup_order_list_view_draft);
      sKeys.put("layout/item_tag_ep_view_0", R.layout.item_tag_ep_view);
      sKeys.put("layout/item_team_member_view_0", R.layout.item_team_member_view);
      sKeys.put("layout/layout_project_pending_detail_content_0", R.layout.layout_project_pending_detail_content);
    }
  }
}
