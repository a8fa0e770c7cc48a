/*
 * Holds empty default bodies for three Batch.Messaging.LifecycleListener callbacks, each taking
 * the listener itself as its first parameter.
 */
package app.batch;

import com.batch.android.Batch;
import com.batch.android.BatchMessageAction;

public final class BatchMessagingListenerDefaultsKt {
  /**
   * Does nothing with any argument, so a call has no effect and null values are accepted.
   */
  public static void $default$onBatchMessageActionTriggered(
      Batch.Messaging.LifecycleListener _this,
      String messageIdentifier,
      int actionIndex,
      BatchMessageAction firedAction) {}

  public static void $default$onBatchMessageCancelledByAutoclose(
      Batch.Messaging.LifecycleListener _this, String messageIdentifier) {}

  public static void $default$onBatchMessageCancelledByUser(
      Batch.Messaging.LifecycleListener _this, String messageIdentifier) {}
}
