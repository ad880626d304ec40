// Stand-in for com.drake.channel (Channel, not served): events and tags sent from anywhere reach the
// receivers whose lifecycle owners are still alive.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/** One sent event and its tag. */
data class ChannelEvent<T>(val event: T, val tag: String?)

/** Tags travel as this payload. */
class ChannelTag internal constructor()

private val tagEvent = ChannelTag()

/** Hands each event to every open subscription, in the order sent. */
class EventBroadcast internal constructor() {

    private val subscriptions = CopyOnWriteArrayList<Channel<ChannelEvent<Any?>>>()

    /** Receives every event sent from now on; cancelling it ends the subscription. */
    fun openSubscription(): ReceiveChannel<ChannelEvent<Any?>> {
        val channel = Channel<ChannelEvent<Any?>>(Channel.UNLIMITED)
        subscriptions.add(channel)
        channel.invokeOnClose { subscriptions.remove(channel) }
        return channel
    }

    internal fun send(event: ChannelEvent<Any?>) {
        subscriptions.forEach { it.trySend(event) }
    }
}

/** Every event and tag passes through here; each receiver opens its own subscription. */
val broadcastChannel = EventBroadcast()

private fun send(event: ChannelEvent<Any?>) = broadcastChannel.send(event)

/** Sends [event] to the receivers of its type that accept [tag]. */
fun <T> sendEvent(event: T, tag: String? = null) = send(ChannelEvent(event, tag))

/** Sends [tag] to the tag receivers. */
fun sendTag(tag: String?) = send(ChannelEvent(tagEvent, tag))

/**
 * Receives events of type [T] whose tag is among [tags] (any tag when none are given), until the
 * owner reaches [lifeEvent].
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope(this, lifeEvent).receive(tags, { it is T }) { block(it as T) }

/** As [receiveEvent], with no owner: it runs until the returned job is cancelled. */
inline fun <reified T> receiveEventHandler(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope().receive(tags, { it is T }) { block(it as T) }

/** Receives the tags among [tags] (every tag when none are given), until the owner reaches [lifeEvent]. */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = ChannelScope(this, lifeEvent).receive(tags, { it === tagEvent }, tagged = true) { block((it as String?).orEmpty()) }

@PublishedApi
internal fun CoroutineScope.receive(
    tags: Array<out String?>,
    accept: (Any?) -> Boolean,
    tagged: Boolean = false,
    block: suspend CoroutineScope.(Any?) -> Unit
): Job {
    // The subscription is opened here, before launch, so nothing sent after this call is missed.
    val subscription = broadcastChannel.openSubscription()
    return launch {
        try {
            for (e in subscription) {
                if (accept(e.event) && (tags.isEmpty() || e.tag in tags)) {
                    if (tagged) block(e.tag) else block(e.event)
                }
            }
        } finally {
            subscription.cancel()
        }
    }
}
