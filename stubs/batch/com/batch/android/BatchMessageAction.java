package com.batch.android;

/**
 * Stand-in for the Batch push SDK's BatchMessageAction: the action fired from an in-app message.
 */
public class BatchMessageAction {
}
