package app.ui.screens

/** An extra entry of the image chooser (ChooserCallback's kinds past 1), handed on whole to its onItem. */
class MenuItem
