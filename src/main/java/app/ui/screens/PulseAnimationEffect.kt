/*
 * Runs one fade-out pulse when visible. Alpha jumps to 0.8, holds for 500ms, fades to 0 over
 * 300ms, and then visibility is cleared, for about 800ms in all.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 辅助方法：脉冲动画
suspend fun PulseAnimationEffect(
    alpha: Animatable<Float, AnimationVector1D>,
    isVisible: MutableState<Boolean>
) {
    if (!isVisible.value) return
    
    alpha.snapTo(0.8f)
    
    delay(500)
    
    alpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(300)
    )
    
    isVisible.value = false
}
