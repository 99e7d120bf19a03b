/*
 * Maps Android layout resource ids and root view tags to data-binding classes for nine layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local index from 1 to 9, and getDataBinder
 * switches on that index, checks the view's tag string and builds the matching binding.
 * InnerLayoutIdLookup runs the other way, from tag string to resource id, for getLayoutId.
 * InnerBrLookup turns binding variable ids into names, and collectDependencies adds the
 * base-adapters mapper.
 */
package com.vellelin.the.great.seljuk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPrivacyPolicyBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.AdDialogBinding;
import app.databinding.DetailPlayerBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerCardBinding;
import app.databinding.RingtoneSettingsAltBinding;
import app.databinding.RingtoneSettingsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers used in getDataBinder's switch.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never assigned and callers test for a
   * value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each number here must match the case with the same number in getDataBinder; renumbering one
    // without the other sends a valid tag to the wrong case, which then throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.activity_detail_player, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.activity_privacy_policy, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.activity_splash, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.fragment_bottom_sheet, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.fragment_embeded, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.item_back_dialog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.item_player, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellelin.islamic.ringtones.R.layout.layout_player, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 2, while an id outside the nine gives 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to any expected string, so it fails with
      // RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag for its layout and otherwise throws
      // IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_detail_player_0".equals(tag)) {
            return new DetailPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_player is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names: fragment_bottom_sheet maps to
        // RingtoneSettingsBinding, fragment_embeded to RingtoneSettingsAltBinding,
        // item_back_dialog to AdDialogBinding, item_player to PlayerBinding and layout_player to
        // PlayerCardBinding.
        case  5: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new RingtoneSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_embeded_0".equals(tag)) {
            return new RingtoneSettingsAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_embeded is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_back_dialog_0".equals(tag)) {
            return new AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_back_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_player_0".equals(tag)) {
            return new PlayerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids; every mapped case either returns a binding or throws.
    return null;
  }

  /**
   * Reads only the tag of views[0]. The switch has no cases, so for any of the nine layouts it
   * returns null once the tag check passes, and a missing tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the lookup used by getDataBinder. For example, "layout/item_player_0" gives
   * R.layout.item_player, while null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, so 2 gives "model". SparseArray.get yields
   * null for any id outside 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is "_all" and ids 1 to 3 are variable names, so 0 to 3 is the whole range this mapper can
   * name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
      sKeys.put(2, "model");
      sKeys.put(3, "view");
    }
  }

  /**
   * Holds the same nine tag strings that getDataBinder compares against; a tag added in only one
   * place breaks the round trip between getLayoutId and getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_detail_player_0", com.vellelin.islamic.ringtones.R.layout.activity_detail_player);
      sKeys.put("layout/activity_main_0", com.vellelin.islamic.ringtones.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.vellelin.islamic.ringtones.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", com.vellelin.islamic.ringtones.R.layout.activity_splash);
      sKeys.put("layout/fragment_bottom_sheet_0", com.vellelin.islamic.ringtones.R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_embeded_0", com.vellelin.islamic.ringtones.R.layout.fragment_embeded);
      sKeys.put("layout/item_back_dialog_0", com.vellelin.islamic.ringtones.R.layout.item_back_dialog);
      sKeys.put("layout/item_player_0", com.vellelin.islamic.ringtones.R.layout.item_player);
      sKeys.put("layout/layout_player_0", com.vellelin.islamic.ringtones.R.layout.layout_player);
    }
  }
}
