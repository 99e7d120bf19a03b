// Stands for Play Core's context module that feeds the app-update component.
package update;

import android.content.Context;

public final class UpdateContext {
    public final Context context;

    public UpdateContext(Context context) {
        this.context = context;
    }
}
