package com.jalvirio.common.event

/**
 * The one event type posted through EventUtils. Without an object mObj1 is an empty String, which
 * subscribers tell apart from a PortBean or an error text.
 */
class EventMessage @JvmOverloads constructor(var eventType: EventTypeEnum, var mObj1: Any? = "")
