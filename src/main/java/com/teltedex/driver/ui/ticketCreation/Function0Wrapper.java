/*
 * Runs the wrapped Function0, ignores what it returns, and always returns Unit.
 */
package com.teltedex.driver.ui.ticketCreation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Wrapper implements Function0 {
    public final Function0 action;

    public Function0Wrapper(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
