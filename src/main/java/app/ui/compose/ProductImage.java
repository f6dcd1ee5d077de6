/*
 * Shows a product's cover image as a 40dp square with rounded corners, cropped to fill the square.
 * It builds a Coil ImageRequest from the composition's Android context and the product's cover
 * image value, with crossfade turned on. The remembered async painter goes to Image, with the
 * product name as the content description.
 */
package app.ui.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImagePainterKt;
import coil.request.ImageRequest;

import com.bribelix.android.company.api.ProductItem;

import app.ui.util.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductImage implements Function2 {
    public final ProductItem $product;

    public ProductImage(ProductItem productItem) {
        this.$product = productItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Keeps the earlier output when the low two bits of the flags equal 2 and the composer may
        // skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1885133500, intValue, -1, "com.bribelix.android.company.ui.ProductListItem.<anonymous> (PricingTemplateAddProductScreen.kt:167)");
            }
            // The context comes from LocalContext, so this must run inside a composition that
            // provides it.
            ImageRequest.Builder builder = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            ProductItem product = this.$product;
            // rememberAsyncImagePainter keeps the painter across recompositions; the 40dp size
            // modifier is wrapped by ComposeHelpers.roundedCorners with 4.
            ImageKt.Image(SingletonAsyncImagePainterKt.rememberAsyncImagePainter_EHKIwbg(builder.data(product.getCoverImg())
                    .crossfade(true).build(), null, null, null, 0, null, composer, 0, 62), product.getName(),
                    ComposeHelpers.roundedCorners(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(40)), 4), null,
                    ContentScale.Companion.getCrop(), 0.0F, null, composer, 24576, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
