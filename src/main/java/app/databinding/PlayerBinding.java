/*
 * Binds one player row to a track and a media item: the setters store their value, set a dirty
 * bit, notify observers and request a rebind, and executeBindings later copies the track's title
 * and formatted duration into the text views. Two PlayerClickListener instances, built in the
 * constructor with ids 1 and 2, are attached to the row and icon and route clicks to
 * _internalCallbackOnClick, which asks the media item to open the current track.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.PlayerClickListener;
import media.MediaModels;
import model.RingtoneInfo;

public class PlayerBinding extends AbstractPlayerBinding implements PlayerClickListener.PlayerClickHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellelin.islamic.ringtones.R.id.player_icon, 4);
  }

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public PlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
    );
    this.durationText.setTag(null);
    this.playerIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the 0x8 pass has listeners to attach.
    mCallback2 = new PlayerClickListener(this, 2);
    mCallback1 = new PlayerClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, yet the texts are still filled: executeBindings tests mask 0x9, and 0x8 &
      // 0x9 = 0x8, which is nonzero.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false; mItemView is assigned with no dirty bit or rebind, so it changes
    // nothing on screen.
    if (2 == variableId) {
      setTrack((RingtoneInfo) variable);
    } else if (1 == variableId) {
      setMediaItem((MediaModels.MediaItem) variable);
    } else if (3 == variableId) {
      mItemView = (View) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMediaItem(@Nullable MediaModels.MediaItem mediaItem) {
    this.mMediaItem = mediaItem;
    synchronized (this) {
      // executeBindings tests only 0x9 and 0x8, so 0x2 & 0x9 = 0 and no view changes; the item is
      // read at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setTrack(@Nullable RingtoneInfo track) {
    this.mTrack = track;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Callback 1 is the row and 2 the player icon: both open the player screen on this track.
    MediaModels.MediaItem mediaItem = mMediaItem;
    // Clicks before setMediaItem are ignored; a null track is still passed to open.
    if (mediaItem != null) {
      mediaItem.open(mTrack);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter running during this pass sets a fresh
      // bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trackDuration = null;
    java.lang.String trackTitle = null;
    RingtoneInfo track = mTrack;
    java.lang.String stringFormatTrackDuration = null;

    if ((dirtyFlags & 0x9L) != 0) {


      // read track != null ? track.duration : null
      trackDuration = (track) != (null) ? track.duration : null;
      // read track != null ? track.title : null
      trackTitle = (track) != (null) ? track.title : null;


      // A null track gives "Duration: null" through string concatenation, while the title becomes
      // null.
      stringFormatTrackDuration = "Duration: " + trackDuration;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, stringFormatTrackDuration);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trackTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only when 0x8 is set, so listeners are attached after invalidateAll, not on every
      // track change.
      this.playerIcon.setOnClickListener(mCallback2);
      this.rootLayout.setOnClickListener(mCallback1);
    }
  }
  // dirty flags: 0x1 track, 0x2 media item, 0x8 click listeners
  public long mDirtyFlags = 0xffffffffffffffffL;
}
