/*
 * A function reference object that passes a task id to rememberOwner on the bound view model; the
 * arity and JVM signature given describe that target.
 */
package com.solvanex.tjk.ui.quicktask

import kotlin.jvm.internal.FunctionReferenceImpl

private class RememberOwnerReference(
    boundReceiver: Any?
) : FunctionReferenceImpl(
    1,
    boundReceiver,
    QuickTaskDetailViewModel::class.java,
    "rememberOwner",
    "rememberOwner(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    public override operator fun invoke(taskId: String) {
        (this.receiver as QuickTaskDetailViewModel).rememberOwner(taskId)
    }
}
