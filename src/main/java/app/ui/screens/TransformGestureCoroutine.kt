/*
 * Listens for transform gestures and hands each update to ProfileZoomLambda, which holds the given
 * zoom and pan states.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.login.ui.ProfileZoomLambda

/**
 * panZoomLock = false reports rotation alongside pan and zoom.
 */
suspend fun PointerInputScope.TransformGestureCoroutine(zoomState: MutableState<Any?>, panState: MutableState<Any?>) { detectTransformGestures(panZoomLock = false, onGesture = ProfileZoomLambda(zoomState = zoomState, panState = panState)) }
