package app.login

/**
 * Superior (parent) detail on the profile page: NoneState before it loads, UserDetailSuccess with parent, post and user, ErrorEvent with the reason.
 */
abstract class ActionState
