// Stand-in for the measurement service's trigger-registration callback (Firebase measurement is
// not served): it holds the service and the trigger that the registration result is reported for.
package measurement;

import com.google.common.util.concurrent.FutureCallback;

public final class TriggerRegistrationCallback implements FutureCallback<Object> {
    public final Object service;
    public final Object trigger;

    public TriggerRegistrationCallback(Object service, Object trigger) {
        this.service = service;
        this.trigger = trigger;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
