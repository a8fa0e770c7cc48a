/*
 * Supplies a default fallback intent for a BatchDeeplinkInterceptor by handing only the context to
 * f.a and returning whatever it gives back.
 */
package app.batch;

import android.content.Context;
import android.content.Intent;

import com.batch.android.BatchDeeplinkInterceptor;
import com.batch.android.g0.f;

public final class DeeplinkInterceptorDefaultsKt {
  public static Intent $default$getFallbackIntent(
      BatchDeeplinkInterceptor _this, Context context) {
    return f.a(context);
  }
}
