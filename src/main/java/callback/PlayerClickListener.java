/*
 * Lets one handler serve many views. Each listener carries a fixed id, and onClick passes that id
 * with the clicked view to _internalCallbackOnClick, so the handler can tell the sources apart.
 */
package callback;

import android.view.View;

/** Hands a click on to its handler together with the id of the callback it stands for. */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerClickHandler handler;
    public final int id;

    public PlayerClickListener(PlayerClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(id, view);
    }

    public interface PlayerClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
