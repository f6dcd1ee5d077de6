package app.sell.state

/** 表单提交状态的基类；Java 单例状态也继承它。 */
abstract class SubmitState
