// Stands for Play Core's Task, here always already completed with the store's answer.
package tasks;

import java.util.concurrent.Executor;

public final class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public void addOnSuccessListener(Executor executor, SuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
