package app.mailbox.state

/** The list ListCallbackLambda kind 11 draws (one MenuItemLambda row each); held nowhere in the first commit, written for it. */
class Items(@JvmField val items: List<Any?>)
