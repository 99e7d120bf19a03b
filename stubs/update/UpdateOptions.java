// Stands for Play Core's AppUpdateOptions (the update type a flow asks for).
package update;

public final class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions defaultOptions(int type) {
        return new UpdateOptions(type);
    }
}
