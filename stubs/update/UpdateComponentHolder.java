// Stands for Play Core's holder of the shared app-update component.
package update;

import updatecore.UpdateComponent;

public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
