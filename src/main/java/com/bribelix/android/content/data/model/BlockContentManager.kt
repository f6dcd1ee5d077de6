/*
 * Wraps a rich-text editor state and exports it as HTML.
 */
package com.bribelix.android.content.data.model

import com.mohamedrejeb.richeditor.model.RichTextState

class BlockContentManager(
    val initialState: RichTextState = RichTextState()
) {
    /**
     * Same object as initialState, so both properties alias one state.
     */
    val richTextState = initialState
    
    /**
     * 获取文档的HTML表示
     */
    fun toHtml(): String {
        return richTextState.toHtml()
    }
}
