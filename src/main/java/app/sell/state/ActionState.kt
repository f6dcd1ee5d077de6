package app.sell.state

/** 操作（提交、申请等）进行中与结果状态的基类；Java 单例状态也继承它。 */
abstract class ActionState
