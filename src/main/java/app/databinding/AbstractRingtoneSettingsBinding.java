/*
 * Base binding for the bottom-sheet actions layout. It holds the title and the five row views in
 * final fields fixed at construction, so the sheet reaches them directly instead of calling
 * findViewById. A concrete subclass supplies the views, and ViewDataBinding receives the component
 * and local field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_bottom_sheet, the ringtone actions sheet: the title and the rows
 * for ringtone, notification, alarm, save and share.
 */
public abstract class AbstractRingtoneSettingsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout lnAlarm;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final LinearLayout lnRingtone;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final LinearLayout lnStorage;

  @NonNull
  public final TextView title;

  /**
   * Each argument goes to the field of the same name without checks, so the subclass must pass the
   * views from the inflated root in this order.
   */
  public AbstractRingtoneSettingsBinding(Object _bindingComponent, View root_, int localFieldCount,
      LinearLayout lnAlarm, LinearLayout lnNotification, LinearLayout lnRingtone,
      LinearLayout lnShare, LinearLayout lnStorage, TextView title) {
    super(_bindingComponent, root_, localFieldCount);
    this.lnAlarm = lnAlarm;
    this.lnNotification = lnNotification;
    this.lnRingtone = lnRingtone;
    this.lnShare = lnShare;
    this.lnStorage = lnStorage;
    this.title = title;
  }
}
