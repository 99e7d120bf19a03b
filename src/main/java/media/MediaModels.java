/*
 * Feeds a RecyclerView from a list of RingtoneInfo. Each row is inflated from item_player, then
 * bound to its track and to its own holder. A holder's open call starts DetailPlayerActivity with
 * a copy of the whole list and the chosen index. MediaItem is an inner class, so it reaches the
 * adapter's list and activity directly.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.DetailPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractPlayerBinding;
import model.RingtoneInfo;

/** The ringtone list: one item_player row per ringtone, bound through its PlayerBinding. */
public class MediaModels extends RecyclerView.Adapter<MediaModels.MediaItem> {
    public final List<RingtoneInfo> list;
    public final Activity activity;

    public MediaModels(List<RingtoneInfo> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public MediaItem onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractPlayerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_player, parent, false);
        return new MediaItem(binding);
    }

    @Override
    public void onBindViewHolder(MediaItem holder, int position) {
        holder.binding.setTrack(list.get(position));
        holder.binding.setMediaItem(holder);
        // Applies the new track at once, so a recycled row does not show its previous track for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MediaItem extends RecyclerView.ViewHolder {
        public final AbstractPlayerBinding binding;

        public MediaItem(AbstractPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Opens the player screen on the given ringtone of this list. */
        public void open(RingtoneInfo track) {
            Intent intent = new Intent(activity, DetailPlayerActivity.class);
            // Wrapping the list in an ArrayList picks the Serializable overload of putExtra, which
            // works because RingtoneInfo is Serializable; the declared List type alone would not.
            intent.putExtra("list", new ArrayList<>(list));
            // indexOf compares with equals, which RingtoneInfo does not override, so track must be
            // the very object held in list; any other object gives -1.
            intent.putExtra("index", list.indexOf(track));
            activity.startActivity(intent);
        }
    }
}
