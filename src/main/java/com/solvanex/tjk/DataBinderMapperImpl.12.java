package com.solvanex.tjk;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solvanex.tjk.databinding.ListItemFriendViewBindingImpl;
import com.solvanex.tjk.databinding.PopupAddBindingImpl;
import com.solvanex.tjk.databinding.PopupComplaintAttachBindingImpl;
import com.solvanex.tjk.databinding.PopupDeleteDyBindingImpl;
import com.solvanex.tjk.databinding.PopupDeleteEditBindingImpl;
import com.solvanex.tjk.databinding.PopupPartTimeApplicantProfileBindingImpl;
import com.solvanex.tjk.databinding.PopupWealthScreeningBindingImpl;
import com.solvanex.tjk.databinding.ViewBountyTaskDetailBindingImpl;
import com.solvanex.tjk.databinding.ViewQuickTaskListEndBindingImpl;
import com.solvanex.tjk.databinding.ViewQuickTaskSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id from 1 to 410, sized for that many entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(410);

  // Creates the binding for internal layout ids 401..410 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 401: {
        // The tag must equal "layout/<name>_0" exactly. Any other value throws rather than binding
        // the wrong layout class.
        if(!"layout/list_item_friend_view_0".equals(tag)) throw new IllegalArgumentException("The tag for list_item_friend_view is invalid. Received: " + tag);
        return new ListItemFriendViewBindingImpl(component, view);
      }
      case 402: {
        if(!"layout/popup_add_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_add is invalid. Received: " + tag);
        return new PopupAddBindingImpl(component, view);
      }
      case 403: {
        if(!"layout/popup_complaint_attach_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_complaint_attach is invalid. Received: " + tag);
        return new PopupComplaintAttachBindingImpl(component, view);
      }
      case 404: {
        if(!"layout/popup_delete_dy_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_delete_dy is invalid. Received: " + tag);
        return new PopupDeleteDyBindingImpl(component, view);
      }
      case 405: {
        if(!"layout/popup_delete_edit_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_delete_edit is invalid. Received: " + tag);
        return new PopupDeleteEditBindingImpl(component, view);
      }
      case 406: {
        if(!"layout/popup_part_time_applicant_profile_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_part_time_applicant_profile is invalid. Received: " + tag);
        return new PopupPartTimeApplicantProfileBindingImpl(component, view);
      }
      case 407: {
        if(!"layout/popup_wealth_screening_0".equals(tag)) throw new IllegalArgumentException("The tag for popup_wealth_screening is invalid. Received: " + tag);
        return new PopupWealthScreeningBindingImpl(component, view);
      }
      case 408: {
        if(!"layout/view_bounty_task_detail_0".equals(tag)) throw new IllegalArgumentException("The tag for view_bounty_task_detail is invalid. Received: " + tag);
        return new ViewBountyTaskDetailBindingImpl(component, view);
      }
      case 409: {
        if(!"layout/view_quick_task_list_end_0".equals(tag)) throw new IllegalArgumentException("The tag for view_quick_task_list_end is invalid. Received: " + tag);
        return new ViewQuickTaskListEndBindingImpl(component, view);
      }
      case 410: {
        if(!"layout/view_quick_task_switch_0".equals(tag)) throw new IllegalArgumentException("The tag for view_quick_task_switch is invalid. Received: " + tag);
        return new ViewQuickTaskSwitchBindingImpl(component, view);
      }
    }
    // Internal ids outside 401..410 are not handled by this helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an absent key, so 0 means the layout is not known to this
    // mapper. Internal ids therefore start at 1.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is required before dispatch because every helper compares it against the expected
      // layout tag.
      if(tag == null) throw new RuntimeException("view must have a tag");
      // Each block of 50 internal ids goes to one helper: (id - 1) / 50 turns 1..50 into 0,
      // 51..100 into 1, and 401..410 into 8. Ids above 450 match no case and fall through to null.
      switch((localizedLayoutId - 1) / 50) {
          case 0: {
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
          case 1: {
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
          case 2: {
              return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
          case 3: {
              return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          }
          case 4: {
              return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
          }
          case 5: {
              return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
          }
          case 6: {
              return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
          }
          case 7: {
              return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
          }
          case 8: {
              return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown one and yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same "not found" value that getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solvanex.c2c.DataBinderMapperImpl());
    result.add(new com.solvanex.c2g.DataBinderMapperImpl());
    result.add(new com.solvanex.common.DataBinderMapperImpl());
    result.add(new com.solvanex.entrep.DataBinderMapperImpl());
    result.add(new com.solvanex.model.DataBinderMapperImpl());
    result.add(new com.solvanex.open.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a layout tag string to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(410);

  }
}
