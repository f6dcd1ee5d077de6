/*
 * Event subtype with no fields or methods beyond BaseEvent.
 */
package app.company.state;

import v2.BaseEvent;

public final class DefaultEvent extends BaseEvent {
}
