/*
 * Declares the player row's widgets and three bindable variables: the item view, the track whose
 * title and duration are shown, and the media item that handles clicks. PlayerBinding fills the
 * widget fields through the constructor and implements the abstract setters, which store the
 * variable, mark it dirty and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import media.MediaModels;
import model.RingtoneInfo;

/**
 * Base binding for the player layout showing a track's title and duration.
 */
public abstract class AbstractPlayerBinding extends ViewDataBinding {

  @Bindable
  public View mItemView;

  @Bindable
  public RingtoneInfo mTrack;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MediaModels.MediaItem mMediaItem;

  public AbstractPlayerBinding(Object _bindingComponent, View root_, int localFieldCount
      , TextView durationText, ImageView playerIcon, ImageFilterView playerIconFilter
      , ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, root_, localFieldCount);
    this.durationText = durationText;
    this.playerIcon = playerIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setMediaItem(@Nullable MediaModels.MediaItem mediaItem);

  public abstract void setTrack(@Nullable RingtoneInfo track);

}
