/*
 * Exposes one shared ComposableLambda that wraps PreviewContentLambda.instance under a fixed key,
 * with tracking off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdaHolder {

  public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(605286325,
      false,
      PreviewContentLambda.instance);
}
