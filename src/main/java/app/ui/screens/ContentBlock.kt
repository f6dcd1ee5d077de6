package app.ui.screens

/** A piece of a post's HTML body as RichTextContent lays it out: TextBlock or ImageBlock. */
sealed class ContentBlock
