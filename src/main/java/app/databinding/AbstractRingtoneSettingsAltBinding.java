package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_embeded, the ringtone actions embedded in the player screen: the
 * title and the rows for ringtone, notification, alarm, save and share.
 */
public abstract class AbstractRingtoneSettingsAltBinding extends ViewDataBinding {

  /** lnAlarm */
  @NonNull
  public final LinearLayout c;

  /** lnNotification */
  @NonNull
  public final LinearLayout d;

  /** lnRingtone */
  @NonNull
  public final LinearLayout e;

  /** lnShare */
  @NonNull
  public final LinearLayout f;

  /** lnStorage */
  @NonNull
  public final LinearLayout g;

  /** title */
  @NonNull
  public final TextView h;

  public AbstractRingtoneSettingsAltBinding(Object _bindingComponent, View root_, int localFieldCount,
      LinearLayout lnAlarm, LinearLayout lnNotification, LinearLayout lnRingtone,
      LinearLayout lnShare, LinearLayout lnStorage, TextView title) {
    super(_bindingComponent, root_, localFieldCount);
    this.c = lnAlarm;
    this.d = lnNotification;
    this.e = lnRingtone;
    this.f = lnShare;
    this.g = lnStorage;
    this.h = title;
  }
}
