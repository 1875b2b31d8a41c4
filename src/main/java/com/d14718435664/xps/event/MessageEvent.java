package com.d14718435664.xps.event;

/**
 * Asks the notice list to reload.
 */
public class MessageEvent {
}
