// Stand-in for Crashlytics' Utils.callTask continuation (Crashlytics is not served): hands the
// finished task's result or failure on to the completion source.
package com.google.firebase.crashlytics.internal.common;

import tasks.Continuation2;
import tasks.Task;

public final class z_2 implements Continuation2 {
    public final int kind;
    public final y9.j_2<Object> source;

    public z_2(int kind, y9.j_2<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.b(task.getResult());
        } else {
            Exception e = task.getException();
            source.a(e != null ? e : new RuntimeException("Task failed"));
        }
        return null;
    }
}
