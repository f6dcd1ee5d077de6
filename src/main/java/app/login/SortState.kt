package app.login

/**
 * Home-cleaning (Jq) binding state: SortMode.newest before, SortMode.oldest while the union id is fetched, SortMode.popular once the mini-program was launched, ErrorInfo with the reason.
 */
abstract class SortState
