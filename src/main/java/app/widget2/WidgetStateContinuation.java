package app.widget2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatusWidget renderer;

    public WidgetStateContinuation(StatusWidget widget, ContinuationImpl continuation) {
        super(continuation);
        this.renderer = widget;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Under the Kotlin coroutine convention, the sign bit marks a resumption, so
        // b (provideGlance) continues with this object.
        this.label |= Integer.MIN_VALUE;
        this.renderer.b(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
